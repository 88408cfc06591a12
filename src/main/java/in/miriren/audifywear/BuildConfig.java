package in.miriren.audifywear;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "in.miriren.audify";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5029;
  public static final String VERSION_NAME = "4.0.0";
}
