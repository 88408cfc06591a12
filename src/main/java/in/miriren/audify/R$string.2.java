package in.miriren.audify;

/**
 * Each constant is the integer id of one string resource. They are static final ints, so the
 * compiler copies their values into every class that reads them. A number changed here without
 * regenerating the resource table, and recompiling its callers, makes callers and table point at
 * different strings.
 */
public final class R$string {
	// Note: metadata/licenses
	public static final int library_com_google_dagger__dagger_author=2131887731;
	
	/**
	 * The ids share one layout. For example, 2131887485 is 0x7F12057D: 0x7F in the top byte, 0x12
	 * in the next, and entry 0x057D below. Every value in this class lies between 0x7F120000 and
	 * 0x7F12FFFF, so all of them are the same kind of resource.
	 */
	public static final int library_com_github_AppIntro__AppIntro_author=2131887485;
	/**
	 * Ids run library by library, not block by block. AppIntro takes 2131887485 to 2131887495, one
	 * id per key in alphabetical order from author to repositoryLink. That is why this block steps
	 * by 11 from one library to the next.
	 */
	public static final int library_com_github_bumptech_glide__annotations_author=2131887496;
	public static final int library_com_github_bumptech_glide__disklrucache_author=2131887507;
	public static final int library_com_github_bumptech_glide__gifdecoder_author=2131887518;
	public static final int library_com_github_bumptech_glide__glide_author=2131887529;
	public static final int library_com_github_davidpizarro__autolabelui_author=2131887540;
	/**
	 * The step of 11 holds only for libraries that have all eleven keys. Here autostarter starts
	 * at 2131887551, and material's author is 2131887711. The libraries between them have fewer
	 * keys, so the gap is not a multiple of 11.
	 */
	public static final int library_com_github_judemanutd__autostarter_author=2131887551;
	/**
	 * Material uses 2131887711 to 2131887721 for its eleven keys, the same set and order as
	 * AppIntro.
	 */
	public static final int library_com_google_android_material__material_author=2131887711;
	
	public static final int library_com_github_AppIntro__AppIntro_isOpenSource=2131887486;
	public static final int library_com_github_bumptech_glide__annotations_isOpenSource=2131887497;
	public static final int library_com_github_bumptech_glide__disklrucache_isOpenSource=2131887508;
	public static final int library_com_github_bumptech_glide__gifdecoder_isOpenSource=2131887519;
	public static final int library_com_github_bumptech_glide__glide_isOpenSource=2131887530;
	public static final int library_com_github_davidpizarro__autolabelui_isOpenSource=2131887541;
	public static final int library_com_github_judemanutd__autostarter_isOpenSource=2131887552;
	/**
	 * Quickpermissions has no author, owner or license keys. Its seven keys fill 2131887566 to
	 * 2131887572 with no holes, so a missing key takes no id.
	 */
	public static final int library_com_github_quickpermissions__quickpermissions_kotlin_isOpenSource=2131887566;
	public static final int library_com_google_android_material__material_isOpenSource=2131887712;
	/**
	 * Jsr305 has nine keys, 2131887722 to 2131887730. The dagger author entry at the top of the
	 * class is 2131887731, the highest value here, though it is declared first. Declaration order
	 * in this file says nothing about id order.
	 */
	public static final int library_com_google_code_findbugs__jsr305_isOpenSource=2131887722;
	
	public static final int library_com_github_AppIntro__AppIntro_libraryArtifactId=2131887487;
	public static final int library_com_github_bumptech_glide__annotations_libraryArtifactId=2131887498;
	public static final int library_com_github_bumptech_glide__disklrucache_libraryArtifactId=2131887509;
	public static final int library_com_github_bumptech_glide__gifdecoder_libraryArtifactId=2131887520;
	public static final int library_com_github_bumptech_glide__glide_libraryArtifactId=2131887531;
	public static final int library_com_github_davidpizarro__autolabelui_libraryArtifactId=2131887542;
	public static final int library_com_github_judemanutd__autostarter_libraryArtifactId=2131887553;
	/**
	 * The location tracker appears only in the artifact id, description, name and version blocks,
	 * at 2131887562 to 2131887565. Not every library has every key, so code reading these per
	 * library has to treat each key as possibly absent.
	 */
	public static final int library_com_github_quentin7b__android_location_tracker_libraryArtifactId=2131887562;
	public static final int library_com_github_quickpermissions__quickpermissions_kotlin_libraryArtifactId=2131887567;
	/**
	 * Each datatransport and play services library has six keys: artifact id, description, name,
	 * version, licenseId and licenseIds. Their ids step by 6, for example 2131887573, 2131887579,
	 * 2131887585.
	 */
	public static final int library_com_google_android_datatransport__transport_api_libraryArtifactId=2131887573;
	public static final int library_com_google_android_datatransport__transport_backend_cct_libraryArtifactId=2131887579;
	public static final int library_com_google_android_datatransport__transport_runtime_libraryArtifactId=2131887585;
	public static final int library_com_google_android_gms__play_services_ads_identifier_libraryArtifactId=2131887591;
	public static final int library_com_google_android_gms__play_services_auth_api_phone_libraryArtifactId=2131887597;
	public static final int library_com_google_android_gms__play_services_base_libraryArtifactId=2131887603;
	public static final int library_com_google_android_gms__play_services_basement_libraryArtifactId=2131887609;
	/**
	 * Cast_framework sorts before cast (2131887615 before 2131887621) because the ids follow
	 * alphabetical order of the full resource name. The underscore after "cast" is compared with
	 * the "_" of "_libraryArtifactId", not with the end of the word.
	 */
	public static final int library_com_google_android_gms__play_services_cast_framework_libraryArtifactId=2131887615;
	public static final int library_com_google_android_gms__play_services_cast_libraryArtifactId=2131887621;
	public static final int library_com_google_android_gms__play_services_flags_libraryArtifactId=2131887627;
	public static final int library_com_google_android_gms__play_services_location_libraryArtifactId=2131887633;
	public static final int library_com_google_android_gms__play_services_maps_libraryArtifactId=2131887639;
	public static final int library_com_google_android_gms__play_services_measurement_api_libraryArtifactId=2131887645;
	public static final int library_com_google_android_gms__play_services_measurement_base_libraryArtifactId=2131887651;
	public static final int library_com_google_android_gms__play_services_measurement_impl_libraryArtifactId=2131887657;
	/**
	 * The plain measurement library (2131887663) falls between measurement_impl and
	 * measurement_sdk_api. The reason is the same name ordering, not a grouping of related
	 * libraries.
	 */
	public static final int library_com_google_android_gms__play_services_measurement_libraryArtifactId=2131887663;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_api_libraryArtifactId=2131887669;
	public static final int library_com_google_android_gms__play_services_measurement_sdk_libraryArtifactId=2131887675;
	public static final int library_com_google_android_gms__play_services_places_placereport_libraryArtifactId=2131887681;
	public static final int library_com_google_android_gms__play_services_safetynet_libraryArtifactId=2131887687;
	public static final int library_com_google_android_gms__play_services_stats_libraryArtifactId=2131887693;
	public static final int library_com_google_android_gms__play_services_tasks_libraryArtifactId=2131887699;
	public static final int library_com_google_android_gms__play_services_wearable_libraryArtifactId=2131887705;
	public static final int library_com_google_android_material__material_libraryArtifactId=2131887713;
	public static final int library_com_google_code_findbugs__jsr305_libraryArtifactId=2131887723;
	
	/**
	 * Description ids sit one above the artifact id of the same library, for example 2131887487
	 * and 2131887488 for AppIntro. That holds wherever a library has both keys.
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
	 * Each libraryName id is one above its libraryDescription, for example 2131887488 and
	 * 2131887489. The double underscore in each field name splits the part before it from the part
	 * after it, and that split is part of the resource name.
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
	 * Only ten libraries have a website key. The ids here skip past libraries without one instead
	 * of leaving gaps.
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
	 * LicenseId and licenseIds are separate resources with separate ids, for example 2131887492
	 * and 2131887493 for AppIntro. Merging or renaming one shifts every later id in that library's
	 * run once the table is rebuilt.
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
	 * The location tracker and quickpermissions have no licenseIds entry, and neither has a
	 * licenseId entry.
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
	 * Only eight libraries carry an owner key. This is the same set that has an author key, with
	 * dagger's author as the only exception.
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
	 * RepositoryLink sorts last among the keys, so its id ends each library's run. AppIntro ends
	 * at 2131887495, and glide annotations starts right after at 2131887496.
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
	 * No two fields in this class share a value. Two fields with the same id would make two keys
	 * resolve to the same string.
	 */
	public static final int library_com_google_code_findbugs__jsr305_repositoryLink=2131887730;
}
