package app.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Opens the account list (Dialogs) from a fragment, so the chosen position comes back to that
 * fragment's onActivityResult under the given request code.
 */
public final class AccountSelectorActivity {
    private AccountSelectorActivity() {
    }

    public static void launch(Fragment fragment, ArrayList<InternalAccount> accounts, String title, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), Dialogs.class);
        intent.putParcelableArrayListExtra("au.com.dorvevik.dev.ACCOUNT_LIST", accounts);
        intent.putExtra("au.com.dorvevik.dev.TITLE", title);
        fragment.startActivityForResult(intent, requestCode);
    }
}
