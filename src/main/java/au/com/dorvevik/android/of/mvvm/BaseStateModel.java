package au.com.dorvevik.android.of.mvvm;

/**
 * Base class for state models.
 */
public class BaseStateModel {

}
