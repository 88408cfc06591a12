/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package in.miriren.audify;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "in.miriren.audify.permission.C2D_MESSAGE";
    }
}
