package au.com.dorvevik.android.infra.mvp;

import android.os.Bundle;

import au.com.dorvevik.android.ui.BaseActionBarActivity;

import javax.inject.Inject;
import app.ui.PresenterContract;
import app.ui.PresenterHolder;
import app.ui.StatusDialog;

/**
 * After onDestroy the presenter field is null, so nothing may use mPresenter after that point.
 */
public abstract class BaseMvpActivity<P extends PresenterHolder> extends BaseActionBarActivity
                                                                 implements PresenterContract.MvpView
{

    public StatusDialog statusDialog;

    @Inject
    public P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so subclasses overriding initPresenter still get the base
        // activity set up first.
        initPresenter();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // A dialog that is not showing keeps its reference here.
        if (statusDialog != null && statusDialog.isShowing())
        {
            statusDialog.dismiss();
            statusDialog = null;
        }

        // Clear the view on the presenter
        mPresenter.view = null;
        mPresenter = null;
    }

    /**
     * Note: Override this in subclasses that allow for alternate initialisation of the presenter.
     */
    public void initPresenter()
    {
        mPresenter.view = this;
    }

    @Override
    public final void showMessage(String message)
    {
        // Each call creates a new dialog and keeps only the latest one, which is the one
        // hideProgress dismisses.
        statusDialog = new StatusDialog(this);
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

    /** The card screens' name for {@link #showMessage}: the status dialog with this message. */
    public final void showProgress(String message)
    {
        showMessage(message);
    }
}
