/*
 * Maps each dialog style to the layout resource that draws it, so callers pick a style by its
 * constant and read the resource id through getLayout.
 */
package app.ui;

import au.com.dorvevik.android.R;

public enum DialogLayout {
    SINGLE_BROWN(R.layout.dialog_1_text_brown_btn),
    SINGLE_INDIGO(R.layout.dialog_1_text_indigo_btn),
    DOUBLE(R.layout.dialog_2_text_buttons),
    DOUBLE_VERTICAL(R.layout.dialog_2_text_vertical_buttons),
    DOUBLE_HYPERLINK(R.layout.dialog_2_text_buttons_hyperlink),
    CUSTOM_DOUBLE_VERTICAL(R.layout.dialog_2_text_custom_vertical_buttons);

    /**
     * The layout resource id given by each constant, fixed when the constant is constructed.
     */
    private final int layout;
    
    DialogLayout(int layout){
        this.layout=layout;
    }
    
    public final int getLayout(){
        return layout;
    }
}
