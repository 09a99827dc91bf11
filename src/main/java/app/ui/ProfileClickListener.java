/*
 * Click handler that reads a string-array resource by its numeric id and opens
 * ProfileSubMenuActivity titled "My profile" with those strings as its items.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

public final class ProfileClickListener implements View.OnClickListener {

    private SlideMenuController controller;

    @Override
    public final void onClick(final View view) {
        final SlideMenuController controller = this.controller;
        final String[] array = controller.activity.getResources().getStringArray(2130903044);

        // Arrays.asList gives a fixed-size view backed by the array; copying it gives an ArrayList
        // that is independent of the array and can grow.
        final ArrayList<String> list = new ArrayList<>(Arrays.asList(array));
        ProfileSubMenuActivity.launch(controller.activity, "My profile", list);
    }

    public ProfileClickListener(SlideMenuController controller){
        this.controller = controller;
    }

}
