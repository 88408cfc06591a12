/*
 * Binds the content_fragment view to HomeActivity.contentFragmentLayout in this package and clears
 * it on unbind.
 */
package in.miriren.audification.home;

import android.view.View;

import butterknife.ButterKnife;

import in.miriren.audify.R;

public class HomeActivity$$ViewBinder implements ButterKnife.ViewBinder<HomeActivity> {

    @Override
    public void bind(ButterKnife.Finder finder, HomeActivity target, Object source) {
        target.contentFragmentLayout = finder.castView((View) finder.findRequiredView(source, R.id.content_fragment, "field 'contentFragmentLayout'"), R.id.content_fragment, "field 'contentFragmentLayout'");
    }

    @Override
    public void unbind(HomeActivity target) {
        target.contentFragmentLayout = null;
    }
}
