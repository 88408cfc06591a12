// Stand-in for MaterialIntroView's listener (co.mobiwise.materialintro is not served).
package co.mobiwise.materialintro.animation;

public interface MaterialIntroListener {
    void onUserClicked(String materialIntroViewId);
}
