/*
 * Carries a single page number, set at construction and read through getPageNumber.
 */
package in.miriren.audify.onboarding;

public class ViewPagerScrollEvent {
  int pageNumber;

  public ViewPagerScrollEvent(int pageNumber) {
    this.pageNumber = pageNumber;
  }

  public int getPageNumber() {
    return pageNumber;
  }
}
