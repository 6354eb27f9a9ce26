package co.normetec.swips;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import co.normetec.swips.appcomponent.AppComponent;

import io.realm.Realm;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Abstract Fragment class for other fragments to extend
 */

public abstract class BaseFragment extends Fragment{
    /**
     * Borrowed from the host activity in onCreate; this class neither opens nor closes it.
     */
    protected Realm realm;

    @Inject
    @Named("RobotoBold")
    Typeface robotoBold;
    @Inject
    @Named("RobotoRegular")
    Typeface robotoRegular;

    /**
     * Called when the fragment is first created
     * @param savedInstanceState saved instance provided by Android
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the hosting activity is not a BaseActivity.
        realm = ((BaseActivity)getActivity()).getRealm();
    }

    /**
     * Initialize the fragment
     */
    protected void init() {
        // The two Typeface fields stay null until a subclass calls this; onCreate does not call
        // it.
        getApplicationComponent().inject(this);
    }

    /**
     * Initialize the views
     */
    protected void initViews() {}

    /**
     * Get the Dagger2 Application Component of the Activity containing this fragment
     * @return Dagger2 Application Component of the Parent Activity
     */
    protected AppComponent getApplicationComponent(){
        // Only valid while attached; getActivity returns null after the fragment is detached.
        return ((BaseActivity) getActivity()).getApplicationComponent();
    }

    /**
     * Show a Toast (long)
     * @param msg Message to display on the Toast
     */
    protected void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }
}
