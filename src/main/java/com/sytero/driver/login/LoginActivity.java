/*
 * Hosts the login flow as fragments inside one container, starting with the password login
 * fragment. It has no presenter or view of its own. It keeps phone, password and code in fields
 * that its fragments can read and write through the getters and setters. When the activity is
 * destroyed, it tells App that the login screen is no longer showing.
 */
package com.sytero.driver.login;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.login.fragment.LoginWithPassword;

public class LoginActivity extends BaseMvpAcitivity {

    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Fragment last passed to addFragment; it is hidden when another fragment is shown.
     */
    private Fragment mCurrentFragment;
    private String phone;
    private String pass;
    private String code;

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.login_activity;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        addFragment(new LoginWithPassword());
    }

    /**
     * Shows the given fragment and hides the current one, adding the fragment to the container
     * only the first time it is shown; a null fragment is ignored. Fragments are only hidden,
     * never removed, so each keeps its state when it is shown again.
     */
    public void addFragment(Fragment fragment) {
        if (fragment == null)
            return;
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        if (fragment.isAdded()) {
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment).show(fragment);
            } else {
                transaction.show(fragment);
            }
        } else {
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment).add(R.id.container,
                        fragment);
            } else {
                transaction.add(R.id.container, fragment);
            }
        }
        // Updated before commit. The commit is applied asynchronously, so the fragment may not be
        // on screen yet when this method returns.
        mCurrentFragment = fragment;
        transaction.commit();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so App's login-showing flag is reset however the screen closes.
        App.getInstance().setLoginShowing(false);
    }
}
