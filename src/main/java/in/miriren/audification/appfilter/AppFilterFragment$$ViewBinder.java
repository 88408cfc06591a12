/*
 * Binds the seven view fields of AppFilterFragment to views found by id in a source, and clears
 * them again. bind looks each id up through the finder as a required view and casts it to the
 * field's type. unbind sets every one of those fields back to null, so bind must run before the
 * fields are used.
 */
package in.miriren.audification.appfilter;

import android.view.View;

import butterknife.ButterKnife;

import in.miriren.audify.R;

public class AppFilterFragment$$ViewBinder implements ButterKnife.ViewBinder<AppFilterFragment> {
  @Override
  public void bind(ButterKnife.Finder finder, AppFilterFragment target, Object source) {
    // Each line passes the id and a field description to both the lookup and the cast, so a
    // missing or wrongly typed view reports the field it belonged to.
    target.appFilterToolbar = finder.castView((View) finder.findRequiredView(source, R.id.appfilter_toolbar, "field 'appFilterToolbar'"), R.id.appfilter_toolbar, "field 'appFilterToolbar'");
    target.appFilterRecycler = finder.castView((View) finder.findRequiredView(source, R.id.app_filter_recycler, "field 'appFilterRecycler'"), R.id.app_filter_recycler, "field 'appFilterRecycler'");
    target.fastScrollerContainer = finder.castView((View) finder.findRequiredView(source, R.id.fast_scroller_container, "field 'fastScrollerContainer'"), R.id.fast_scroller_container, "field 'fastScrollerContainer'");
    target.fastScroller = finder.castView((View) finder.findRequiredView(source, R.id.fast_scroller, "field 'fastScroller'"), R.id.fast_scroller, "field 'fastScroller'");
    target.appNameSectionTitleIndicator = finder.castView((View) finder.findRequiredView(source, R.id.fast_scroller_section_title_indicator, "field 'appNameSectionTitleIndicator'"), R.id.fast_scroller_section_title_indicator, "field 'appNameSectionTitleIndicator'");
    target.appFilterLoader = finder.castView((View) finder.findRequiredView(source, R.id.appfilter_loader_container, "field 'appFilterLoader'"), R.id.appfilter_loader_container, "field 'appFilterLoader'");
    target.percentageText = finder.castView((View) finder.findRequiredView(source, R.id.percentage_text, "field 'percentageText'"), R.id.percentage_text, "field 'percentageText'");
  }

  @Override
  public void unbind(AppFilterFragment target) {
    // Clears exactly the fields bind sets, so the target no longer holds references to the bound
    // views.
    target.appFilterToolbar = null;
    target.appFilterRecycler = null;
    target.fastScrollerContainer = null;
    target.fastScroller = null;
    target.appNameSectionTitleIndicator = null;
    target.appFilterLoader = null;
    target.percentageText = null;
  }
}
