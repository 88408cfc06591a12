// Stand-in for MaterialIntroView's focus gravity (co.mobiwise.materialintro is not served).
package co.mobiwise.materialintro.shape;

public enum FocusGravity {
    LEFT, CENTER, RIGHT
}
