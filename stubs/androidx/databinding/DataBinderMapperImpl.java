// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes
// into every app (part of androidx.databinding's build output, which this build does not run). It
// joins the app's own mapper, au.com.dorvevik.android.DataBinderMapperImpl, by name.
package androidx.databinding;

/** The app's mapper of layouts to binding classes, as DataBindingUtil finds it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("au.com.dorvevik.android.DataBinderMapperImpl");
    }
}
