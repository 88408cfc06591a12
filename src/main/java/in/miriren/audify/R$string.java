/*
 * Gives named integer ids to string resources that describe bundled libraries. There is one field
 * per library and property, and the property is the last part of the name, such as author,
 * libraryName, libraryVersion, licenseId or repositoryLink. Nothing executes: the class holds only
 * static final int constants, which other code can pass to resource lookups in place of raw
 * numbers. The 506 values form one run from 2131887226 to 2131887731 with no gap and no repeat,
 * and sorting the field names in ascending order gives the ids in ascending order. The source
 * order differs from id order: the first block starts at 2131887306, the second at 2131887226, and
 * the third, grouped by property instead of by library, at 2131887485.
 */
package in.miriren.audify;

/**
 * The class is final and declares only static constants, so there is no instance state and no call
 * order to keep. Every member is a compile-time constant expression, so any of them can also serve
 * as a case label in a switch over an int. Because the 506 ids fill 2131887226 to 2131887731
 * exactly, a lookup by one of them matches at most one field here. Any new field given a value
 * inside that range would share its id with an existing name.
 */
public final class R$string {

    /**
     * In the block that starts here, each library's fields sit together. This library takes 11
     * consecutive ids, 2131887306 for author through 2131887316 for repositoryLink, in the
     * alphabetical order of their suffixes. Its first id is one more than 2131887305, the last
     * recyclerview value in the next block, so the two blocks join into one run.
     */
    public static final int library_androidx_resourceinspection__resourceinspection_annotation_author = 2131887306;
    public static final int library_androidx_resourceinspection__resourceinspection_annotation_isOpenSource = 2131887307;
    public static final int library_androidx_resourceinspection__resourceinspection_annotation_libraryArtifactId = 2131887308;
    public static final int library_androidx_resourceinspection__resourceinspection_annotation_libraryDescription = 2131887309;
    public static final int library_androidx_resourceinspection__resourceinspection_annotation_libraryName = 2131887310;
    public static final int library_androidx_resourceinspection__resourceinspection_annotation_libraryVersion = 2131887311;
    public static final int library_androidx_resourceinspection__resourceinspection_annotation_libraryWebsite = 2131887312;
    public static final int library_androidx_resourceinspection__resourceinspection_annotation_licenseId = 2131887313;
    public static final int library_androidx_resourceinspection__resourceinspection_annotation_licenseIds = 2131887314;
    public static final int library_androidx_resourceinspection__resourceinspection_annotation_owner = 2131887315;
    public static final int library_androidx_resourceinspection__resourceinspection_annotation_repositoryLink = 2131887316;
    /**
     * Two libraries share this stretch because ids follow sorted names. The base library's author
     * and isOpenSource take 2131887317 and 2131887318, the 11 ktx fields take 2131887319 to
     * 2131887329, and the base library resumes at 2131887330. The split happens because
     * "isOpenSource" sorts before "ktx_", which sorts before "libraryArtifactId".
     */
    public static final int library_androidx_savedstate__savedstate_author = 2131887317;
    public static final int library_androidx_savedstate__savedstate_isOpenSource = 2131887318;
    /**
     * The ktx variant has its own full set of 11 suffixes, so its ids are separate from the base
     * library's even though the names share a prefix. savedstate_ktx_libraryName (2131887323) and
     * savedstate_libraryName (2131887332) name different resources, nine ids apart.
     */
    public static final int library_androidx_savedstate__savedstate_ktx_author = 2131887319;
    public static final int library_androidx_savedstate__savedstate_ktx_isOpenSource = 2131887320;
    public static final int library_androidx_savedstate__savedstate_ktx_libraryArtifactId = 2131887321;
    public static final int library_androidx_savedstate__savedstate_ktx_libraryDescription = 2131887322;
    public static final int library_androidx_savedstate__savedstate_ktx_libraryName = 2131887323;
    public static final int library_androidx_savedstate__savedstate_ktx_libraryVersion = 2131887324;
    public static final int library_androidx_savedstate__savedstate_ktx_libraryWebsite = 2131887325;
    public static final int library_androidx_savedstate__savedstate_ktx_licenseId = 2131887326;
    public static final int library_androidx_savedstate__savedstate_ktx_licenseIds = 2131887327;
    public static final int library_androidx_savedstate__savedstate_ktx_owner = 2131887328;
    public static final int library_androidx_savedstate__savedstate_ktx_repositoryLink = 2131887329;
    /**
     * The base library continues here after the ktx run. Nine more fields run from 2131887330 to
     * 2131887338, which brings its total to 11, the same count as the ktx variant.
     */
    public static final int library_androidx_savedstate__savedstate_libraryArtifactId = 2131887330;
    public static final int library_androidx_savedstate__savedstate_libraryDescription = 2131887331;
    public static final int library_androidx_savedstate__savedstate_libraryName = 2131887332;
    public static final int library_androidx_savedstate__savedstate_libraryVersion = 2131887333;
    public static final int library_androidx_savedstate__savedstate_libraryWebsite = 2131887334;
    public static final int library_androidx_savedstate__savedstate_licenseId = 2131887335;
    public static final int library_androidx_savedstate__savedstate_licenseIds = 2131887336;
    public static final int library_androidx_savedstate__savedstate_owner = 2131887337;
    public static final int library_androidx_savedstate__savedstate_repositoryLink = 2131887338;
    /**
     * Each of the next several libraries uses the same 11 suffixes and a fresh span of 11 ids.
     * Here the span is 2131887339 for author through 2131887349 for repositoryLink, so the next
     * library's author lands at 2131887350.
     */
    public static final int library_androidx_slidingpanelayout__slidingpanelayout_author = 2131887339;
    public static final int library_androidx_slidingpanelayout__slidingpanelayout_isOpenSource = 2131887340;
    public static final int library_androidx_slidingpanelayout__slidingpanelayout_libraryArtifactId = 2131887341;
    public static final int library_androidx_slidingpanelayout__slidingpanelayout_libraryDescription = 2131887342;
    public static final int library_androidx_slidingpanelayout__slidingpanelayout_libraryName = 2131887343;
    public static final int library_androidx_slidingpanelayout__slidingpanelayout_libraryVersion = 2131887344;
    public static final int library_androidx_slidingpanelayout__slidingpanelayout_libraryWebsite = 2131887345;
    public static final int library_androidx_slidingpanelayout__slidingpanelayout_licenseId = 2131887346;
    public static final int library_androidx_slidingpanelayout__slidingpanelayout_licenseIds = 2131887347;
    public static final int library_androidx_slidingpanelayout__slidingpanelayout_owner = 2131887348;
    public static final int library_androidx_slidingpanelayout__slidingpanelayout_repositoryLink = 2131887349;
    /**
     * Eleven fields, 2131887350 to 2131887360. The part before the double underscore is only
     * startup while the part after it is startup_runtime; id order follows the whole field name,
     * not either part alone.
     */
    public static final int library_androidx_startup__startup_runtime_author = 2131887350;
    public static final int library_androidx_startup__startup_runtime_isOpenSource = 2131887351;
    public static final int library_androidx_startup__startup_runtime_libraryArtifactId = 2131887352;
    public static final int library_androidx_startup__startup_runtime_libraryDescription = 2131887353;
    public static final int library_androidx_startup__startup_runtime_libraryName = 2131887354;
    public static final int library_androidx_startup__startup_runtime_libraryVersion = 2131887355;
    public static final int library_androidx_startup__startup_runtime_libraryWebsite = 2131887356;
    public static final int library_androidx_startup__startup_runtime_licenseId = 2131887357;
    public static final int library_androidx_startup__startup_runtime_licenseIds = 2131887358;
    public static final int library_androidx_startup__startup_runtime_owner = 2131887359;
    public static final int library_androidx_startup__startup_runtime_repositoryLink = 2131887360;
    /**
     * Eleven fields, 2131887361 to 2131887371. Adjacent suffixes differ by exactly one id, so
     * licenseId (2131887368) and licenseIds (2131887369) are distinct resources even though their
     * names differ by one letter.
     */
    public static final int library_androidx_swiperefreshlayout__swiperefreshlayout_author = 2131887361;
    public static final int library_androidx_swiperefreshlayout__swiperefreshlayout_isOpenSource = 2131887362;
    public static final int library_androidx_swiperefreshlayout__swiperefreshlayout_libraryArtifactId = 2131887363;
    public static final int library_androidx_swiperefreshlayout__swiperefreshlayout_libraryDescription = 2131887364;
    public static final int library_androidx_swiperefreshlayout__swiperefreshlayout_libraryName = 2131887365;
    public static final int library_androidx_swiperefreshlayout__swiperefreshlayout_libraryVersion = 2131887366;
    public static final int library_androidx_swiperefreshlayout__swiperefreshlayout_libraryWebsite = 2131887367;
    public static final int library_androidx_swiperefreshlayout__swiperefreshlayout_licenseId = 2131887368;
    public static final int library_androidx_swiperefreshlayout__swiperefreshlayout_licenseIds = 2131887369;
    public static final int library_androidx_swiperefreshlayout__swiperefreshlayout_owner = 2131887370;
    public static final int library_androidx_swiperefreshlayout__swiperefreshlayout_repositoryLink = 2131887371;
    /**
     * Eleven fields, 2131887372 to 2131887382, in the suffix order these full sets share: author,
     * isOpenSource, libraryArtifactId, libraryDescription, libraryName, libraryVersion,
     * libraryWebsite, licenseId, licenseIds, owner, repositoryLink.
     */
    public static final int library_androidx_tracing__tracing_author = 2131887372;
    public static final int library_androidx_tracing__tracing_isOpenSource = 2131887373;
    public static final int library_androidx_tracing__tracing_libraryArtifactId = 2131887374;
    public static final int library_androidx_tracing__tracing_libraryDescription = 2131887375;
    public static final int library_androidx_tracing__tracing_libraryName = 2131887376;
    public static final int library_androidx_tracing__tracing_libraryVersion = 2131887377;
    public static final int library_androidx_tracing__tracing_libraryWebsite = 2131887378;
    public static final int library_androidx_tracing__tracing_licenseId = 2131887379;
    public static final int library_androidx_tracing__tracing_licenseIds = 2131887380;
    public static final int library_androidx_tracing__tracing_owner = 2131887381;
    public static final int library_androidx_tracing__tracing_repositoryLink = 2131887382;
    /**
     * Eleven fields, 2131887383 to 2131887393. The previous library ends at 2131887382 and the
     * next starts at 2131887394, so no id between them is left out.
     */
    public static final int library_androidx_transition__transition_author = 2131887383;
    public static final int library_androidx_transition__transition_isOpenSource = 2131887384;
    public static final int library_androidx_transition__transition_libraryArtifactId = 2131887385;
    public static final int library_androidx_transition__transition_libraryDescription = 2131887386;
    public static final int library_androidx_transition__transition_libraryName = 2131887387;
    public static final int library_androidx_transition__transition_libraryVersion = 2131887388;
    public static final int library_androidx_transition__transition_libraryWebsite = 2131887389;
    public static final int library_androidx_transition__transition_licenseId = 2131887390;
    public static final int library_androidx_transition__transition_licenseIds = 2131887391;
    public static final int library_androidx_transition__transition_owner = 2131887392;
    public static final int library_androidx_transition__transition_repositoryLink = 2131887393;
    /**
     * The animated variant, 2131887394 to 2131887404, comes before the plain library because
     * "animated" sorts before "author". Unlike the ktx variants, it does not split the base
     * library's fields, since "animated" also sorts before every other base suffix.
     */
    public static final int library_androidx_vectordrawable__vectordrawable_animated_author = 2131887394;
    public static final int library_androidx_vectordrawable__vectordrawable_animated_isOpenSource = 2131887395;
    public static final int library_androidx_vectordrawable__vectordrawable_animated_libraryArtifactId = 2131887396;
    public static final int library_androidx_vectordrawable__vectordrawable_animated_libraryDescription = 2131887397;
    public static final int library_androidx_vectordrawable__vectordrawable_animated_libraryName = 2131887398;
    public static final int library_androidx_vectordrawable__vectordrawable_animated_libraryVersion = 2131887399;
    public static final int library_androidx_vectordrawable__vectordrawable_animated_libraryWebsite = 2131887400;
    public static final int library_androidx_vectordrawable__vectordrawable_animated_licenseId = 2131887401;
    public static final int library_androidx_vectordrawable__vectordrawable_animated_licenseIds = 2131887402;
    public static final int library_androidx_vectordrawable__vectordrawable_animated_owner = 2131887403;
    public static final int library_androidx_vectordrawable__vectordrawable_animated_repositoryLink = 2131887404;
    /**
     * The plain library's 11 fields run from 2131887405 to 2131887415, directly after the animated
     * variant's last id, 2131887404.
     */
    public static final int library_androidx_vectordrawable__vectordrawable_author = 2131887405;
    public static final int library_androidx_vectordrawable__vectordrawable_isOpenSource = 2131887406;
    public static final int library_androidx_vectordrawable__vectordrawable_libraryArtifactId = 2131887407;
    public static final int library_androidx_vectordrawable__vectordrawable_libraryDescription = 2131887408;
    public static final int library_androidx_vectordrawable__vectordrawable_libraryName = 2131887409;
    public static final int library_androidx_vectordrawable__vectordrawable_libraryVersion = 2131887410;
    public static final int library_androidx_vectordrawable__vectordrawable_libraryWebsite = 2131887411;
    public static final int library_androidx_vectordrawable__vectordrawable_licenseId = 2131887412;
    public static final int library_androidx_vectordrawable__vectordrawable_licenseIds = 2131887413;
    public static final int library_androidx_vectordrawable__vectordrawable_owner = 2131887414;
    public static final int library_androidx_vectordrawable__vectordrawable_repositoryLink = 2131887415;
    /**
     * Eleven fields, 2131887416 to 2131887426, again in the alphabetical suffix order used
     * throughout this block.
     */
    public static final int library_androidx_versionedparcelable__versionedparcelable_author = 2131887416;
    public static final int library_androidx_versionedparcelable__versionedparcelable_isOpenSource = 2131887417;
    public static final int library_androidx_versionedparcelable__versionedparcelable_libraryArtifactId = 2131887418;
    public static final int library_androidx_versionedparcelable__versionedparcelable_libraryDescription = 2131887419;
    public static final int library_androidx_versionedparcelable__versionedparcelable_libraryName = 2131887420;
    public static final int library_androidx_versionedparcelable__versionedparcelable_libraryVersion = 2131887421;
    public static final int library_androidx_versionedparcelable__versionedparcelable_libraryWebsite = 2131887422;
    public static final int library_androidx_versionedparcelable__versionedparcelable_licenseId = 2131887423;
    public static final int library_androidx_versionedparcelable__versionedparcelable_licenseIds = 2131887424;
    public static final int library_androidx_versionedparcelable__versionedparcelable_owner = 2131887425;
    public static final int library_androidx_versionedparcelable__versionedparcelable_repositoryLink = 2131887426;
    /**
     * viewpager2 takes 2131887427 to 2131887437, ahead of viewpager, because the character 2 sorts
     * before the underscore that follows "viewpager" in the other name. The numbers here, not a
     * reading of the names by eye, settle which library comes first.
     */
    public static final int library_androidx_viewpager2__viewpager2_author = 2131887427;
    public static final int library_androidx_viewpager2__viewpager2_isOpenSource = 2131887428;
    public static final int library_androidx_viewpager2__viewpager2_libraryArtifactId = 2131887429;
    public static final int library_androidx_viewpager2__viewpager2_libraryDescription = 2131887430;
    public static final int library_androidx_viewpager2__viewpager2_libraryName = 2131887431;
    public static final int library_androidx_viewpager2__viewpager2_libraryVersion = 2131887432;
    public static final int library_androidx_viewpager2__viewpager2_libraryWebsite = 2131887433;
    public static final int library_androidx_viewpager2__viewpager2_licenseId = 2131887434;
    public static final int library_androidx_viewpager2__viewpager2_licenseIds = 2131887435;
    public static final int library_androidx_viewpager2__viewpager2_owner = 2131887436;
    public static final int library_androidx_viewpager2__viewpager2_repositoryLink = 2131887437;
    /**
     * Eleven fields, 2131887438 to 2131887448, the last library in this block whose name begins
     * with androidx.
     */
    public static final int library_androidx_viewpager__viewpager_author = 2131887438;
    public static final int library_androidx_viewpager__viewpager_isOpenSource = 2131887439;
    public static final int library_androidx_viewpager__viewpager_libraryArtifactId = 2131887440;
    public static final int library_androidx_viewpager__viewpager_libraryDescription = 2131887441;
    public static final int library_androidx_viewpager__viewpager_libraryName = 2131887442;
    public static final int library_androidx_viewpager__viewpager_libraryVersion = 2131887443;
    public static final int library_androidx_viewpager__viewpager_libraryWebsite = 2131887444;
    public static final int library_androidx_viewpager__viewpager_licenseId = 2131887445;
    public static final int library_androidx_viewpager__viewpager_licenseIds = 2131887446;
    public static final int library_androidx_viewpager__viewpager_owner = 2131887447;
    public static final int library_androidx_viewpager__viewpager_repositoryLink = 2131887448;
    /**
     * This library has only four fields, libraryArtifactId, libraryDescription, libraryName and
     * libraryVersion, at 2131887449 to 2131887452. The class has no author, license, owner,
     * website or link constant for it, and the next library begins at 2131887453.
     */
    public static final int library_com_afollestad_material_dialogs__core_libraryArtifactId = 2131887449;
    public static final int library_com_afollestad_material_dialogs__core_libraryDescription = 2131887450;
    public static final int library_com_afollestad_material_dialogs__core_libraryName = 2131887451;
    public static final int library_com_afollestad_material_dialogs__core_libraryVersion = 2131887452;
    /**
     * The ktx variant's six fields, 2131887453 to 2131887458, come first because "ktx" sorts
     * before "libraryArtifactId". Both this variant and the base library carry the artifact,
     * description, name and version suffixes plus the two license suffixes. Neither has an author,
     * isOpenSource, owner, website or link field.
     */
    public static final int library_com_android_billingclient__billing_ktx_libraryArtifactId = 2131887453;
    public static final int library_com_android_billingclient__billing_ktx_libraryDescription = 2131887454;
    public static final int library_com_android_billingclient__billing_ktx_libraryName = 2131887455;
    public static final int library_com_android_billingclient__billing_ktx_libraryVersion = 2131887456;
    public static final int library_com_android_billingclient__billing_ktx_licenseId = 2131887457;
    public static final int library_com_android_billingclient__billing_ktx_licenseIds = 2131887458;
    /**
     * The base library's six fields take 2131887459 to 2131887464. They use the same suffixes as
     * the ktx variant above, exactly six ids higher.
     */
    public static final int library_com_android_billingclient__billing_libraryArtifactId = 2131887459;
    public static final int library_com_android_billingclient__billing_libraryDescription = 2131887460;
    public static final int library_com_android_billingclient__billing_libraryName = 2131887461;
    public static final int library_com_android_billingclient__billing_libraryVersion = 2131887462;
    public static final int library_com_android_billingclient__billing_licenseId = 2131887463;
    public static final int library_com_android_billingclient__billing_licenseIds = 2131887464;
    /**
     * Nine fields run from 2131887465 to 2131887473. authorWebsite appears in no other library in
     * the class. It sits at 2131887466, between author and libraryArtifactId, because "author" is
     * a prefix of "authorWebsite". This library has no isOpenSource, libraryWebsite or
     * repositoryLink field.
     */
    public static final int library_com_atlassian_commonmark__commonmark_author = 2131887465;
    public static final int library_com_atlassian_commonmark__commonmark_authorWebsite = 2131887466;
    public static final int library_com_atlassian_commonmark__commonmark_libraryArtifactId = 2131887467;
    public static final int library_com_atlassian_commonmark__commonmark_libraryDescription = 2131887468;
    public static final int library_com_atlassian_commonmark__commonmark_libraryName = 2131887469;
    public static final int library_com_atlassian_commonmark__commonmark_libraryVersion = 2131887470;
    public static final int library_com_atlassian_commonmark__commonmark_licenseId = 2131887471;
    public static final int library_com_atlassian_commonmark__commonmark_licenseIds = 2131887472;
    public static final int library_com_atlassian_commonmark__commonmark_owner = 2131887473;
    /**
     * This is the last library of the block, with the usual 11 fields from 2131887474 to
     * 2131887484. The next value, 2131887485, is the first author field of the property-grouped
     * block further down.
     */
    public static final int library_com_getkeepsafe_relinker__relinker_author = 2131887474;
    public static final int library_com_getkeepsafe_relinker__relinker_isOpenSource = 2131887475;
    public static final int library_com_getkeepsafe_relinker__relinker_libraryArtifactId = 2131887476;
    public static final int library_com_getkeepsafe_relinker__relinker_libraryDescription = 2131887477;
    public static final int library_com_getkeepsafe_relinker__relinker_libraryName = 2131887478;
    public static final int library_com_getkeepsafe_relinker__relinker_libraryVersion = 2131887479;
    public static final int library_com_getkeepsafe_relinker__relinker_libraryWebsite = 2131887480;
    public static final int library_com_getkeepsafe_relinker__relinker_licenseId = 2131887481;
    public static final int library_com_getkeepsafe_relinker__relinker_licenseIds = 2131887482;
    public static final int library_com_getkeepsafe_relinker__relinker_owner = 2131887483;
    public static final int library_com_getkeepsafe_relinker__relinker_repositoryLink = 2131887484;

    /**
     * The smallest id in the class, 2131887226, belongs to this ktx-variant libraryWebsite. The
     * five ktx fields here run to 2131887230, and the base library's fields start at 2131887231,
     * so this whole block sits just below the block at the top of the class.
     */
    public static final int library_androidx_navigation__navigation_runtime_ktx_libraryWebsite = 2131887226;
    public static final int library_androidx_navigation__navigation_runtime_ktx_licenseId = 2131887227;
    public static final int library_androidx_navigation__navigation_runtime_ktx_licenseIds = 2131887228;
    public static final int library_androidx_navigation__navigation_runtime_ktx_owner = 2131887229;
    public static final int library_androidx_navigation__navigation_runtime_ktx_repositoryLink = 2131887230;
    /**
     * Nine fields, 2131887231 to 2131887239, starting at libraryArtifactId. The class has no
     * author or isOpenSource field for this library, so its numbering starts at the artifact id.
     */
    public static final int library_androidx_navigation__navigation_runtime_libraryArtifactId = 2131887231;
    public static final int library_androidx_navigation__navigation_runtime_libraryDescription = 2131887232;
    public static final int library_androidx_navigation__navigation_runtime_libraryName = 2131887233;
    public static final int library_androidx_navigation__navigation_runtime_libraryVersion = 2131887234;
    public static final int library_androidx_navigation__navigation_runtime_libraryWebsite = 2131887235;
    public static final int library_androidx_navigation__navigation_runtime_licenseId = 2131887236;
    public static final int library_androidx_navigation__navigation_runtime_licenseIds = 2131887237;
    public static final int library_androidx_navigation__navigation_runtime_owner = 2131887238;
    public static final int library_androidx_navigation__navigation_runtime_repositoryLink = 2131887239;
    /**
     * The fields interleave as in the savedstate group. The base author is 2131887240 and
     * isOpenSource is 2131887241, then the 11 ktx fields take 2131887242 to 2131887252, then the
     * base library resumes at 2131887253. The source lines keep that id order, so reading down
     * gives rising numbers.
     */
    public static final int library_androidx_palette__palette_author = 2131887240;
    public static final int library_androidx_palette__palette_isOpenSource = 2131887241;
    public static final int library_androidx_palette__palette_ktx_author = 2131887242;
    public static final int library_androidx_palette__palette_ktx_isOpenSource = 2131887243;
    public static final int library_androidx_palette__palette_ktx_libraryArtifactId = 2131887244;
    public static final int library_androidx_palette__palette_ktx_libraryDescription = 2131887245;
    public static final int library_androidx_palette__palette_ktx_libraryName = 2131887246;
    public static final int library_androidx_palette__palette_ktx_libraryVersion = 2131887247;
    public static final int library_androidx_palette__palette_ktx_libraryWebsite = 2131887248;
    public static final int library_androidx_palette__palette_ktx_licenseId = 2131887249;
    public static final int library_androidx_palette__palette_ktx_licenseIds = 2131887250;
    public static final int library_androidx_palette__palette_ktx_owner = 2131887251;
    public static final int library_androidx_palette__palette_ktx_repositoryLink = 2131887252;
    /**
     * The base library's remaining nine fields, 2131887253 to 2131887261, complete its 11. As a
     * result the base libraryName (2131887255) and the ktx libraryName (2131887246) are nine
     * apart.
     */
    public static final int library_androidx_palette__palette_libraryArtifactId = 2131887253;
    public static final int library_androidx_palette__palette_libraryDescription = 2131887254;
    public static final int library_androidx_palette__palette_libraryName = 2131887255;
    public static final int library_androidx_palette__palette_libraryVersion = 2131887256;
    public static final int library_androidx_palette__palette_libraryWebsite = 2131887257;
    public static final int library_androidx_palette__palette_licenseId = 2131887258;
    public static final int library_androidx_palette__palette_licenseIds = 2131887259;
    public static final int library_androidx_palette__palette_owner = 2131887260;
    public static final int library_androidx_palette__palette_repositoryLink = 2131887261;
    /**
     * The same three-part layout repeats. 2131887262 and 2131887263 are the base author and
     * isOpenSource, 2131887264 to 2131887274 belong to the ktx variant, and 2131887275 to
     * 2131887283 hold the rest of the base library.
     */
    public static final int library_androidx_preference__preference_author = 2131887262;
    public static final int library_androidx_preference__preference_isOpenSource = 2131887263;
    public static final int library_androidx_preference__preference_ktx_author = 2131887264;
    public static final int library_androidx_preference__preference_ktx_isOpenSource = 2131887265;
    public static final int library_androidx_preference__preference_ktx_libraryArtifactId = 2131887266;
    public static final int library_androidx_preference__preference_ktx_libraryDescription = 2131887267;
    public static final int library_androidx_preference__preference_ktx_libraryName = 2131887268;
    public static final int library_androidx_preference__preference_ktx_libraryVersion = 2131887269;
    public static final int library_androidx_preference__preference_ktx_libraryWebsite = 2131887270;
    public static final int library_androidx_preference__preference_ktx_licenseId = 2131887271;
    public static final int library_androidx_preference__preference_ktx_licenseIds = 2131887272;
    public static final int library_androidx_preference__preference_ktx_owner = 2131887273;
    public static final int library_androidx_preference__preference_ktx_repositoryLink = 2131887274;
    /**
     * The base library resumes at 2131887275 after the ktx run and ends at 2131887283 with
     * repositoryLink.
     */
    public static final int library_androidx_preference__preference_libraryArtifactId = 2131887275;
    public static final int library_androidx_preference__preference_libraryDescription = 2131887276;
    public static final int library_androidx_preference__preference_libraryName = 2131887277;
    public static final int library_androidx_preference__preference_libraryVersion = 2131887278;
    public static final int library_androidx_preference__preference_libraryWebsite = 2131887279;
    public static final int library_androidx_preference__preference_licenseId = 2131887280;
    public static final int library_androidx_preference__preference_licenseIds = 2131887281;
    public static final int library_androidx_preference__preference_owner = 2131887282;
    public static final int library_androidx_preference__preference_repositoryLink = 2131887283;
    /**
     * Eleven fields, 2131887284 to 2131887294, with no variant interleaved.
     */
    public static final int library_androidx_print__print_author = 2131887284;
    public static final int library_androidx_print__print_isOpenSource = 2131887285;
    public static final int library_androidx_print__print_libraryArtifactId = 2131887286;
    public static final int library_androidx_print__print_libraryDescription = 2131887287;
    public static final int library_androidx_print__print_libraryName = 2131887288;
    public static final int library_androidx_print__print_libraryVersion = 2131887289;
    public static final int library_androidx_print__print_libraryWebsite = 2131887290;
    public static final int library_androidx_print__print_licenseId = 2131887291;
    public static final int library_androidx_print__print_licenseIds = 2131887292;
    public static final int library_androidx_print__print_owner = 2131887293;
    public static final int library_androidx_print__print_repositoryLink = 2131887294;
    /**
     * Eleven fields, 2131887295 to 2131887305. The next id, 2131887306, is the first field at the
     * top of the class, so that block and this one together cover 2131887226 to 2131887484 with
     * 259 fields.
     */
    public static final int library_androidx_recyclerview__recyclerview_author = 2131887295;
    public static final int library_androidx_recyclerview__recyclerview_isOpenSource = 2131887296;
    public static final int library_androidx_recyclerview__recyclerview_libraryArtifactId = 2131887297;
    public static final int library_androidx_recyclerview__recyclerview_libraryDescription = 2131887298;
    public static final int library_androidx_recyclerview__recyclerview_libraryName = 2131887299;
    public static final int library_androidx_recyclerview__recyclerview_libraryVersion = 2131887300;
    public static final int library_androidx_recyclerview__recyclerview_libraryWebsite = 2131887301;
    public static final int library_androidx_recyclerview__recyclerview_licenseId = 2131887302;
    public static final int library_androidx_recyclerview__recyclerview_licenseIds = 2131887303;
    public static final int library_androidx_recyclerview__recyclerview_owner = 2131887304;
    public static final int library_androidx_recyclerview__recyclerview_repositoryLink = 2131887305;

    /**
     * Each constant is the integer id of one string resource. They are static final ints, so the
     * compiler copies their values into every class that reads them. A number changed here without
     * regenerating the resource table, and recompiling its callers, makes callers and table point at
     * different strings.
     */
	// Note: metadata/licenses
	public static final int library_com_google_dagger__dagger_author=2131887731;
	
	/**
	 * This block groups fields by suffix, not by library, yet the ids still follow the sorted full
	 * names. Within one suffix, the values therefore jump by the size of each library's field set.
	 * The first author here is 2131887485 and the next is 2131887496, a step of 11. From
	 * 2131887551 to 2131887711 the step is 160: 11 for that library plus 149 for the 4 + 7 + 3×6 +
	 * 20×6 fields of the libraries in between, none of which has an author. The author field
	 * above, 2131887731, is the largest id in the class.
	 */
	public static final int library_com_github_AppIntro__AppIntro_author=2131887485;
	public static final int library_com_github_bumptech_glide__annotations_author=2131887496;
	public static final int library_com_github_bumptech_glide__disklrucache_author=2131887507;
	public static final int library_com_github_bumptech_glide__gifdecoder_author=2131887518;
	public static final int library_com_github_bumptech_glide__glide_author=2131887529;
	public static final int library_com_github_davidpizarro__autolabelui_author=2131887540;
	public static final int library_com_github_judemanutd__autostarter_author=2131887551;
	/**
	 * 2131887711 is the first of this library's 11 fields, which run to its repositoryLink at
	 * 2131887721.
	 */
	public static final int library_com_google_android_material__material_author=2131887711;
	
	/**
	 * There are ten isOpenSource fields. For libraries that have an author, isOpenSource is author
	 * plus one, as 2131887485 and 2131887486 show. For the two without an author it is the
	 * library's first id: 2131887566 opens one of them and 2131887722 the other.
	 */
	public static final int library_com_github_AppIntro__AppIntro_isOpenSource=2131887486;
	public static final int library_com_github_bumptech_glide__annotations_isOpenSource=2131887497;
	public static final int library_com_github_bumptech_glide__disklrucache_isOpenSource=2131887508;
	public static final int library_com_github_bumptech_glide__gifdecoder_isOpenSource=2131887519;
	public static final int library_com_github_bumptech_glide__glide_isOpenSource=2131887530;
	public static final int library_com_github_davidpizarro__autolabelui_isOpenSource=2131887541;
	public static final int library_com_github_judemanutd__autostarter_isOpenSource=2131887552;
	/**
	 * 2131887566 opens a library with seven fields. It has isOpenSource, the five library suffixes
	 * and repositoryLink, but no author, license or owner field, so it ends at 2131887572.
	 */
	public static final int library_com_github_quickpermissions__quickpermissions_kotlin_isOpenSource=2131887566;
	public static final int library_com_google_android_material__material_isOpenSource=2131887712;
	/**
	 * 2131887722 opens a library with nine fields, ending at 2131887730. It has no author or owner
	 * field.
	 */
	public static final int library_com_google_code_findbugs__jsr305_isOpenSource=2131887722;
	
	/**
	 * Every library in this block has a libraryArtifactId, 34 in all, which makes this suffix the
	 * most useful anchor. For each library listed here, libraryDescription, libraryName and
	 * libraryVersion are exactly this value plus 1, 2 and 3.
	 */
	public static final int library_com_github_AppIntro__AppIntro_libraryArtifactId=2131887487;
	public static final int library_com_github_bumptech_glide__annotations_libraryArtifactId=2131887498;
	public static final int library_com_github_bumptech_glide__disklrucache_libraryArtifactId=2131887509;
	public static final int library_com_github_bumptech_glide__gifdecoder_libraryArtifactId=2131887520;
	public static final int library_com_github_bumptech_glide__glide_libraryArtifactId=2131887531;
	public static final int library_com_github_davidpizarro__autolabelui_libraryArtifactId=2131887542;
	public static final int library_com_github_judemanutd__autostarter_libraryArtifactId=2131887553;
	/**
	 * This library's artifact id, 2131887562, is its first field. With only artifact, description,
	 * name and version it ends at 2131887565, so the next library's first field, an isOpenSource,
	 * is 2131887566.
	 */
	public static final int library_com_github_quentin7b__android_location_tracker_libraryArtifactId=2131887562;
	public static final int library_com_github_quickpermissions__quickpermissions_kotlin_libraryArtifactId=2131887567;
	/**
	 * The three datatransport libraries have six fields each: artifact, description, name,
	 * version, licenseId and licenseIds. Their artifact ids therefore step by six: 2131887573,
	 * 2131887579, 2131887585.
	 */
	public static final int library_com_google_android_datatransport__transport_api_libraryArtifactId=2131887573;
	public static final int library_com_google_android_datatransport__transport_backend_cct_libraryArtifactId=2131887579;
	public static final int library_com_google_android_datatransport__transport_runtime_libraryArtifactId=2131887585;
	/**
	 * The 20 play_services artifact ids step by six from 2131887591 to 2131887705, since
	 * 2131887591 + 19 × 6 = 2131887705. Each of these libraries carries the same six suffixes as
	 * the datatransport ones.
	 */
	public static final int library_com_google_android_gms__play_services_ads_identifier_libraryArtifactId=2131887591;
	public static final int library_com_google_android_gms__play_services_auth_api_phone_libraryArtifactId=2131887597;
	public static final int library_com_google_android_gms__play_services_base_libraryArtifactId=2131887603;
	public static final int library_com_google_android_gms__play_services_basement_libraryArtifactId=2131887609;
	/**
	 * cast_framework at 2131887615 comes before cast at 2131887621 because, after "cast_", the f
	 * of "framework" sorts before the l of "libraryArtifactId".
	 */
	public static final int library_com_google_android_gms__play_services_cast_framework_libraryArtifactId=2131887615;
	public static final int library_com_google_android_gms__play_services_cast_libraryArtifactId=2131887621;
	public static final int library_com_google_android_gms__play_services_flags_libraryArtifactId=2131887627;
	public static final int library_com_google_android_gms__play_services_location_libraryArtifactId=2131887633;
	public static final int library_com_google_android_gms__play_services_maps_libraryArtifactId=2131887639;
	/**
	 * The six measurement libraries follow the same rule. api, base and impl at 2131887645,
	 * 2131887651 and 2131887657 come before plain measurement at 2131887663, because those words
	 * sort before "libraryArtifactId". sdk_api at 2131887669 and sdk at 2131887675 come after it
	 * because s sorts after l.
	 */
	public static final int library_com_google_android_gms__play_services_measurement_api_libraryArtifactId=2131887645;
	public static final int library_com_google_android_gms__play_services_measurement_base_libraryArtifactId=2131887651;
	public static final int library_com_google_android_gms__play_services_measurement_impl_libraryArtifactId=2131887657;
	public static final int library_com_google_android_gms__play_services_measurement_libraryArtifactId=2131887663;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_api_libraryArtifactId=2131887669;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_libraryArtifactId=2131887675;
	public static final int library_com_google_android_gms__play_services_places_placereport_libraryArtifactId=2131887681;
	public static final int library_com_google_android_gms__play_services_safetynet_libraryArtifactId=2131887687;
	public static final int library_com_google_android_gms__play_services_stats_libraryArtifactId=2131887693;
	public static final int library_com_google_android_gms__play_services_tasks_libraryArtifactId=2131887699;
	public static final int library_com_google_android_gms__play_services_wearable_libraryArtifactId=2131887705;
	/**
	 * This artifact id is 2131887713, two above the library's author at 2131887711, because author
	 * and isOpenSource come first in its 11-field set. The block just before it ends at
	 * 2131887710.
	 */
	public static final int library_com_google_android_material__material_libraryArtifactId=2131887713;
	public static final int library_com_google_code_findbugs__jsr305_libraryArtifactId=2131887723;
	
	/**
	 * Each description id equals the same library's artifact id plus one, for example 2131887487
	 * and 2131887488 for the first library, or 2131887723 and 2131887724 for the last one in this
	 * list.
	 */
	public static final int library_com_github_AppIntro__AppIntro_libraryDescription=2131887488;
	public static final int library_com_github_bumptech_glide__annotations_libraryDescription=2131887499;
	public static final int library_com_github_bumptech_glide__disklrucache_libraryDescription=2131887510;
	public static final int library_com_github_bumptech_glide__gifdecoder_libraryDescription=2131887521;
	public static final int library_com_github_bumptech_glide__glide_libraryDescription=2131887532;
	public static final int library_com_github_davidpizarro__autolabelui_libraryDescription=2131887543;
	public static final int library_com_github_judemanutd__autostarter_libraryDescription=2131887554;
	public static final int library_com_github_quentin7b__android_location_tracker_libraryDescription=2131887563;
	public static final int library_com_github_quickpermissions__quickpermissions_kotlin_libraryDescription=2131887568;
	public static final int library_com_google_android_datatransport__transport_api_libraryDescription=2131887574;
	public static final int library_com_google_android_datatransport__transport_backend_cct_libraryDescription=2131887580;
	public static final int library_com_google_android_datatransport__transport_runtime_libraryDescription=2131887586;
	public static final int library_com_google_android_gms__play_services_ads_identifier_libraryDescription=2131887592;
	public static final int library_com_google_android_gms__play_services_auth_api_phone_libraryDescription=2131887598;
	public static final int library_com_google_android_gms__play_services_base_libraryDescription=2131887604;
	public static final int library_com_google_android_gms__play_services_basement_libraryDescription=2131887610;
	public static final int library_com_google_android_gms__play_services_cast_framework_libraryDescription=2131887616;
	public static final int library_com_google_android_gms__play_services_cast_libraryDescription=2131887622;
	public static final int library_com_google_android_gms__play_services_flags_libraryDescription=2131887628;
	public static final int library_com_google_android_gms__play_services_location_libraryDescription=2131887634;
	public static final int library_com_google_android_gms__play_services_maps_libraryDescription=2131887640;
	public static final int library_com_google_android_gms__play_services_measurement_api_libraryDescription=2131887646;
	public static final int library_com_google_android_gms__play_services_measurement_base_libraryDescription=2131887652;
	public static final int library_com_google_android_gms__play_services_measurement_impl_libraryDescription=2131887658;
	public static final int library_com_google_android_gms__play_services_measurement_libraryDescription=2131887664;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_api_libraryDescription=2131887670;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_libraryDescription=2131887676;
	public static final int library_com_google_android_gms__play_services_places_placereport_libraryDescription=2131887682;
	public static final int library_com_google_android_gms__play_services_safetynet_libraryDescription=2131887688;
	public static final int library_com_google_android_gms__play_services_stats_libraryDescription=2131887694;
	public static final int library_com_google_android_gms__play_services_tasks_libraryDescription=2131887700;
	public static final int library_com_google_android_gms__play_services_wearable_libraryDescription=2131887706;
	public static final int library_com_google_android_material__material_libraryDescription=2131887714;
	public static final int library_com_google_code_findbugs__jsr305_libraryDescription=2131887724;
	
	/**
	 * Each libraryName id is the artifact id plus two: 2131887489 for the first library,
	 * 2131887725 for the last. Swapping a name constant with a description constant still
	 * compiles, since both are plain ints, but it changes which resource is looked up.
	 */
	public static final int library_com_github_AppIntro__AppIntro_libraryName=2131887489;
	public static final int library_com_github_bumptech_glide__annotations_libraryName=2131887500;
	public static final int library_com_github_bumptech_glide__disklrucache_libraryName=2131887511;
	public static final int library_com_github_bumptech_glide__gifdecoder_libraryName=2131887522;
	public static final int library_com_github_bumptech_glide__glide_libraryName=2131887533;
	public static final int library_com_github_davidpizarro__autolabelui_libraryName=2131887544;
	public static final int library_com_github_judemanutd__autostarter_libraryName=2131887555;
	public static final int library_com_github_quentin7b__android_location_tracker_libraryName=2131887564;
	public static final int library_com_github_quickpermissions__quickpermissions_kotlin_libraryName=2131887569;
	public static final int library_com_google_android_datatransport__transport_api_libraryName=2131887575;
	public static final int library_com_google_android_datatransport__transport_backend_cct_libraryName=2131887581;
	public static final int library_com_google_android_datatransport__transport_runtime_libraryName=2131887587;
	public static final int library_com_google_android_gms__play_services_ads_identifier_libraryName=2131887593;
	public static final int library_com_google_android_gms__play_services_auth_api_phone_libraryName=2131887599;
	public static final int library_com_google_android_gms__play_services_base_libraryName=2131887605;
	public static final int library_com_google_android_gms__play_services_basement_libraryName=2131887611;
	public static final int library_com_google_android_gms__play_services_cast_framework_libraryName=2131887617;
	public static final int library_com_google_android_gms__play_services_cast_libraryName=2131887623;
	public static final int library_com_google_android_gms__play_services_flags_libraryName=2131887629;
	public static final int library_com_google_android_gms__play_services_location_libraryName=2131887635;
	public static final int library_com_google_android_gms__play_services_maps_libraryName=2131887641;
	public static final int library_com_google_android_gms__play_services_measurement_api_libraryName=2131887647;
	public static final int library_com_google_android_gms__play_services_measurement_base_libraryName=2131887653;
	public static final int library_com_google_android_gms__play_services_measurement_impl_libraryName=2131887659;
	public static final int library_com_google_android_gms__play_services_measurement_libraryName=2131887665;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_api_libraryName=2131887671;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_libraryName=2131887677;
	public static final int library_com_google_android_gms__play_services_places_placereport_libraryName=2131887683;
	public static final int library_com_google_android_gms__play_services_safetynet_libraryName=2131887689;
	public static final int library_com_google_android_gms__play_services_stats_libraryName=2131887695;
	public static final int library_com_google_android_gms__play_services_tasks_libraryName=2131887701;
	public static final int library_com_google_android_gms__play_services_wearable_libraryName=2131887707;
	public static final int library_com_google_android_material__material_libraryName=2131887715;
	public static final int library_com_google_code_findbugs__jsr305_libraryName=2131887725;
	
	/**
	 * Each libraryVersion id is the artifact id plus three: 2131887490 for the first library and
	 * 2131887708 for the last play_services entry. For the four-field library it is also that
	 * library's highest id, 2131887565.
	 */
	public static final int library_com_github_AppIntro__AppIntro_libraryVersion=2131887490;
	public static final int library_com_github_bumptech_glide__annotations_libraryVersion=2131887501;
	public static final int library_com_github_bumptech_glide__disklrucache_libraryVersion=2131887512;
	public static final int library_com_github_bumptech_glide__gifdecoder_libraryVersion=2131887523;
	public static final int library_com_github_bumptech_glide__glide_libraryVersion=2131887534;
	public static final int library_com_github_davidpizarro__autolabelui_libraryVersion=2131887545;
	public static final int library_com_github_judemanutd__autostarter_libraryVersion=2131887556;
	public static final int library_com_github_quentin7b__android_location_tracker_libraryVersion=2131887565;
	public static final int library_com_github_quickpermissions__quickpermissions_kotlin_libraryVersion=2131887570;
	public static final int library_com_google_android_datatransport__transport_api_libraryVersion=2131887576;
	public static final int library_com_google_android_datatransport__transport_backend_cct_libraryVersion=2131887582;
	public static final int library_com_google_android_datatransport__transport_runtime_libraryVersion=2131887588;
	public static final int library_com_google_android_gms__play_services_ads_identifier_libraryVersion=2131887594;
	public static final int library_com_google_android_gms__play_services_auth_api_phone_libraryVersion=2131887600;
	public static final int library_com_google_android_gms__play_services_base_libraryVersion=2131887606;
	public static final int library_com_google_android_gms__play_services_basement_libraryVersion=2131887612;
	public static final int library_com_google_android_gms__play_services_cast_framework_libraryVersion=2131887618;
	public static final int library_com_google_android_gms__play_services_cast_libraryVersion=2131887624;
	public static final int library_com_google_android_gms__play_services_flags_libraryVersion=2131887630;
	public static final int library_com_google_android_gms__play_services_location_libraryVersion=2131887636;
	public static final int library_com_google_android_gms__play_services_maps_libraryVersion=2131887642;
	public static final int library_com_google_android_gms__play_services_measurement_api_libraryVersion=2131887648;
	public static final int library_com_google_android_gms__play_services_measurement_base_libraryVersion=2131887654;
	public static final int library_com_google_android_gms__play_services_measurement_impl_libraryVersion=2131887660;
	public static final int library_com_google_android_gms__play_services_measurement_libraryVersion=2131887666;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_api_libraryVersion=2131887672;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_libraryVersion=2131887678;
	public static final int library_com_google_android_gms__play_services_places_placereport_libraryVersion=2131887684;
	public static final int library_com_google_android_gms__play_services_safetynet_libraryVersion=2131887690;
	public static final int library_com_google_android_gms__play_services_stats_libraryVersion=2131887696;
	public static final int library_com_google_android_gms__play_services_tasks_libraryVersion=2131887702;
	public static final int library_com_google_android_gms__play_services_wearable_libraryVersion=2131887708;
	public static final int library_com_google_android_material__material_libraryVersion=2131887716;
	public static final int library_com_google_code_findbugs__jsr305_libraryVersion=2131887726;
	
	/**
	 * Only ten libraries have libraryWebsite. Where present it is the artifact id plus four:
	 * 2131887491 = 2131887487 + 4, and 2131887727 = 2131887723 + 4.
	 */
	public static final int library_com_github_AppIntro__AppIntro_libraryWebsite=2131887491;
	public static final int library_com_github_bumptech_glide__annotations_libraryWebsite=2131887502;
	public static final int library_com_github_bumptech_glide__disklrucache_libraryWebsite=2131887513;
	public static final int library_com_github_bumptech_glide__gifdecoder_libraryWebsite=2131887524;
	public static final int library_com_github_bumptech_glide__glide_libraryWebsite=2131887535;
	public static final int library_com_github_davidpizarro__autolabelui_libraryWebsite=2131887546;
	public static final int library_com_github_judemanutd__autostarter_libraryWebsite=2131887557;
	public static final int library_com_github_quickpermissions__quickpermissions_kotlin_libraryWebsite=2131887571;
	public static final int library_com_google_android_material__material_libraryWebsite=2131887717;
	public static final int library_com_google_code_findbugs__jsr305_libraryWebsite=2131887727;
	
	/**
	 * licenseId shows why no fixed offset from the artifact id works across this block. With a
	 * website field the offset is five (2131887487 + 5 = 2131887492); without one it is four
	 * (2131887573 + 4 = 2131887577). Thirty-two libraries have a licenseId; the libraries that
	 * start at 2131887562 and 2131887566 do not.
	 */
	public static final int library_com_github_AppIntro__AppIntro_licenseId=2131887492;
	public static final int library_com_github_bumptech_glide__annotations_licenseId=2131887503;
	public static final int library_com_github_bumptech_glide__disklrucache_licenseId=2131887514;
	public static final int library_com_github_bumptech_glide__gifdecoder_licenseId=2131887525;
	public static final int library_com_github_bumptech_glide__glide_licenseId=2131887536;
	public static final int library_com_github_davidpizarro__autolabelui_licenseId=2131887547;
	public static final int library_com_github_judemanutd__autostarter_licenseId=2131887558;
	public static final int library_com_google_android_datatransport__transport_api_licenseId=2131887577;
	public static final int library_com_google_android_datatransport__transport_backend_cct_licenseId=2131887583;
	public static final int library_com_google_android_datatransport__transport_runtime_licenseId=2131887589;
	public static final int library_com_google_android_gms__play_services_ads_identifier_licenseId=2131887595;
	public static final int library_com_google_android_gms__play_services_auth_api_phone_licenseId=2131887601;
	public static final int library_com_google_android_gms__play_services_base_licenseId=2131887607;
	public static final int library_com_google_android_gms__play_services_basement_licenseId=2131887613;
	public static final int library_com_google_android_gms__play_services_cast_framework_licenseId=2131887619;
	public static final int library_com_google_android_gms__play_services_cast_licenseId=2131887625;
	public static final int library_com_google_android_gms__play_services_flags_licenseId=2131887631;
	public static final int library_com_google_android_gms__play_services_location_licenseId=2131887637;
	public static final int library_com_google_android_gms__play_services_maps_licenseId=2131887643;
	public static final int library_com_google_android_gms__play_services_measurement_api_licenseId=2131887649;
	public static final int library_com_google_android_gms__play_services_measurement_base_licenseId=2131887655;
	public static final int library_com_google_android_gms__play_services_measurement_impl_licenseId=2131887661;
	public static final int library_com_google_android_gms__play_services_measurement_licenseId=2131887667;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_api_licenseId=2131887673;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_licenseId=2131887679;
	public static final int library_com_google_android_gms__play_services_places_placereport_licenseId=2131887685;
	public static final int library_com_google_android_gms__play_services_safetynet_licenseId=2131887691;
	public static final int library_com_google_android_gms__play_services_stats_licenseId=2131887697;
	public static final int library_com_google_android_gms__play_services_tasks_licenseId=2131887703;
	public static final int library_com_google_android_gms__play_services_wearable_licenseId=2131887709;
	public static final int library_com_google_android_material__material_licenseId=2131887718;
	public static final int library_com_google_code_findbugs__jsr305_licenseId=2131887728;
	
	/**
	 * Each licenseIds id is its licenseId plus one, as 2131887492 and 2131887493, or 2131887728
	 * and 2131887729, show. This holds because "licenseId" is a prefix of "licenseIds" and sorts
	 * right before it.
	 */
	public static final int library_com_github_AppIntro__AppIntro_licenseIds=2131887493;
	public static final int library_com_github_bumptech_glide__annotations_licenseIds=2131887504;
	public static final int library_com_github_bumptech_glide__disklrucache_licenseIds=2131887515;
	public static final int library_com_github_bumptech_glide__gifdecoder_licenseIds=2131887526;
	public static final int library_com_github_bumptech_glide__glide_licenseIds=2131887537;
	public static final int library_com_github_davidpizarro__autolabelui_licenseIds=2131887548;
	public static final int library_com_github_judemanutd__autostarter_licenseIds=2131887559;
	public static final int library_com_google_android_datatransport__transport_api_licenseIds=2131887578;
	public static final int library_com_google_android_datatransport__transport_backend_cct_licenseIds=2131887584;
	public static final int library_com_google_android_datatransport__transport_runtime_licenseIds=2131887590;
	public static final int library_com_google_android_gms__play_services_ads_identifier_licenseIds=2131887596;
	public static final int library_com_google_android_gms__play_services_auth_api_phone_licenseIds=2131887602;
	public static final int library_com_google_android_gms__play_services_base_licenseIds=2131887608;
	public static final int library_com_google_android_gms__play_services_basement_licenseIds=2131887614;
	public static final int library_com_google_android_gms__play_services_cast_framework_licenseIds=2131887620;
	public static final int library_com_google_android_gms__play_services_cast_licenseIds=2131887626;
	public static final int library_com_google_android_gms__play_services_flags_licenseIds=2131887632;
	public static final int library_com_google_android_gms__play_services_location_licenseIds=2131887638;
	public static final int library_com_google_android_gms__play_services_maps_licenseIds=2131887644;
	public static final int library_com_google_android_gms__play_services_measurement_api_licenseIds=2131887650;
	public static final int library_com_google_android_gms__play_services_measurement_base_licenseIds=2131887656;
	public static final int library_com_google_android_gms__play_services_measurement_impl_licenseIds=2131887662;
	public static final int library_com_google_android_gms__play_services_measurement_licenseIds=2131887668;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_api_licenseIds=2131887674;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_licenseIds=2131887680;
	public static final int library_com_google_android_gms__play_services_places_placereport_licenseIds=2131887686;
	public static final int library_com_google_android_gms__play_services_safetynet_licenseIds=2131887692;
	public static final int library_com_google_android_gms__play_services_stats_licenseIds=2131887698;
	public static final int library_com_google_android_gms__play_services_tasks_licenseIds=2131887704;
	public static final int library_com_google_android_gms__play_services_wearable_licenseIds=2131887710;
	public static final int library_com_google_android_material__material_licenseIds=2131887719;
	public static final int library_com_google_code_findbugs__jsr305_licenseIds=2131887729;
	
	/**
	 * There are eight owner fields, each one above the same library's licenseIds, from 2131887493
	 * to 2131887494 for the first library up to 2131887719 to 2131887720 for the last.
	 */
	public static final int library_com_github_AppIntro__AppIntro_owner=2131887494;
	public static final int library_com_github_bumptech_glide__annotations_owner=2131887505;
	public static final int library_com_github_bumptech_glide__disklrucache_owner=2131887516;
	public static final int library_com_github_bumptech_glide__gifdecoder_owner=2131887527;
	public static final int library_com_github_bumptech_glide__glide_owner=2131887538;
	public static final int library_com_github_davidpizarro__autolabelui_owner=2131887549;
	public static final int library_com_github_judemanutd__autostarter_owner=2131887560;
	public static final int library_com_google_android_material__material_owner=2131887720;
	
	/**
	 * Where present, repositoryLink is a library's last and highest id, so the field just before
	 * it varies. For most it follows owner (2131887494 then 2131887495). At 2131887572 it follows
	 * libraryWebsite, for a library with no license or owner fields. At 2131887730 it follows
	 * licenseIds, for a library with no owner.
	 */
	public static final int library_com_github_AppIntro__AppIntro_repositoryLink=2131887495;
	public static final int library_com_github_bumptech_glide__annotations_repositoryLink=2131887506;
	public static final int library_com_github_bumptech_glide__disklrucache_repositoryLink=2131887517;
	public static final int library_com_github_bumptech_glide__gifdecoder_repositoryLink=2131887528;
	public static final int library_com_github_bumptech_glide__glide_repositoryLink=2131887539;
	public static final int library_com_github_davidpizarro__autolabelui_repositoryLink=2131887550;
	public static final int library_com_github_judemanutd__autostarter_repositoryLink=2131887561;
	public static final int library_com_github_quickpermissions__quickpermissions_kotlin_repositoryLink=2131887572;
	public static final int library_com_google_android_material__material_repositoryLink=2131887721;
	/**
	 * 2131887730 is the highest id among the grouped lists here. Only the author field declared
	 * above the author list, 2131887731, lies above it, which completes the run of 506 ids.
	 */
	public static final int library_com_google_code_findbugs__jsr305_repositoryLink=2131887730;
}
