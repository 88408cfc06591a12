// Stand-in for MaterialIntroView's focus size (co.mobiwise.materialintro is not served).
package co.mobiwise.materialintro.shape;

public enum Focus {
    ALL, MINIMUM, NORMAL
}
