/*
 * Base for fragments in the presenter pattern. It binds the injected presenter's view to this
 * fragment in onCreate and unbinds it in onDestroy. It shows and hides messages through one status
 * dialog.
 */
package au.com.dorvevik.android.infra.mvp;

import android.os.Bundle;

import au.com.dorvevik.android.ui.BaseFragment;

import javax.inject.Inject;
import app.ui.PresenterContract;
import app.ui.PresenterHolder;
import app.ui.StatusDialog;

public abstract class BaseMvpFragment<P extends PresenterHolder> extends BaseFragment
                                                                 implements PresenterContract.MvpView
{
    private StatusDialog statusDialog;

    @Inject
    public P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // mPresenter must already be injected here, or this throws NullPointerException.
        mPresenter.view = this;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (statusDialog != null && statusDialog.isShowing())
        {
            statusDialog.dismiss();
            statusDialog = null;
        }

        // Clear the view on the presenter
        mPresenter.view = null;
        // From here on the presenter field is null, so later uses of it in a subclass throw.
        mPresenter = null;
    }

    @Override
    public final void showMessage(final String message)
    {
        // The field is replaced on each call, so hideProgress can dismiss only the most recent
        // dialog.
        statusDialog = new StatusDialog(getContext());
        statusDialog.setMessage(message);
        statusDialog.show();
    }

    @Override
    public final void hideProgress()
    {
        if (statusDialog != null && statusDialog.isShowing())
        {
            statusDialog.dismiss();
            statusDialog = null;
        }
    }
}
