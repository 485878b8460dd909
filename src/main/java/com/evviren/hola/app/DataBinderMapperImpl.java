/*
 * Maps Android layout resource ids and root-view tags to the data binding classes that wrap those
 * layouts, for the AndroidX data binding runtime. A static SparseIntArray first turns each
 * R.layout id into a dense internal number from 1 to 142. getDataBinder then sorts that number
 * into one of three groups of 50 and passes it to the matching private switch method, which checks
 * the root view's tag string and constructs the binding. getLayoutId and convertBrIdToString
 * answer the reverse questions from two nested tables that are initialised on first use, and
 * collectDependencies adds the base adapters mapper. Every table is filled once in a static
 * initialiser and only read afterwards.
 */
package com.evviren.hola.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.databinding.ActivityAgeVerificationFailedBindingImpl;
import com.evviren.hola.app.databinding.ActivityAppSettingsBindingImpl;
import com.evviren.hola.app.databinding.ActivityAudioCallBindingImpl;
import com.evviren.hola.app.databinding.ActivityAuthenticationBindingImpl;
import com.evviren.hola.app.databinding.ActivityAvailabilityBindingImpl;
import com.evviren.hola.app.databinding.ActivityBannedBindingImpl;
import com.evviren.hola.app.databinding.ActivityBlockedUsersBindingImpl;
import com.evviren.hola.app.databinding.ActivityCallPermissionsBindingImpl;
import com.evviren.hola.app.databinding.ActivityChallengeListBindingImpl;
import com.evviren.hola.app.databinding.ActivityConversationChatBindingImpl;
import com.evviren.hola.app.databinding.ActivityCreditHistoryBindingImpl;
import com.evviren.hola.app.databinding.ActivityDevicePermissionBindingImpl;
import com.evviren.hola.app.databinding.ActivityFollowListBindingImpl;
import com.evviren.hola.app.databinding.ActivityGameHolderBindingImpl;
import com.evviren.hola.app.databinding.ActivityGiftAboutBindingImpl;
import com.evviren.hola.app.databinding.ActivityGiftsBindingImpl;
import com.evviren.hola.app.databinding.ActivityInAppNotificationBindingImpl;
import com.evviren.hola.app.databinding.ActivityKonfettiBindingImpl;
import com.evviren.hola.app.databinding.ActivityMainBindingImpl;
import com.evviren.hola.app.databinding.ActivityMediaUploadBindingImpl;
import com.evviren.hola.app.databinding.ActivityNativeAdBindingImpl;
import com.evviren.hola.app.databinding.ActivityPhotoViewBindingImpl;
import com.evviren.hola.app.databinding.ActivityPreCallBindingImpl;
import com.evviren.hola.app.databinding.ActivityPricingBindingImpl;
import com.evviren.hola.app.databinding.ActivityPrivacyBindingImpl;
import com.evviren.hola.app.databinding.ActivityProfileEditBindingImpl;
import com.evviren.hola.app.databinding.ActivityProfilePhotoSliderBindingImpl;
import com.evviren.hola.app.databinding.ActivityProfileViewsBindingImpl;
import com.evviren.hola.app.databinding.ActivityRandomCallBindingImpl;
import com.evviren.hola.app.databinding.ActivitySplashBindingImpl;
import com.evviren.hola.app.databinding.ActivityStoreBindingImpl;
import com.evviren.hola.app.databinding.ActivityStoryHistoryBindingImpl;
import com.evviren.hola.app.databinding.ActivityStoryPlayerBindingImpl;
import com.evviren.hola.app.databinding.ActivityStoryUploadBindingImpl;
import com.evviren.hola.app.databinding.ActivityVideoCallBindingImpl;
import com.evviren.hola.app.databinding.ActivityViolationsBindingImpl;
import com.evviren.hola.app.databinding.ActivityWebViewBindingImpl;
import com.evviren.hola.app.databinding.BottomSheetAfterReportPhotoStoryBindingImpl;
import com.evviren.hola.app.databinding.BottomSheetLocationSelectorBindingImpl;
import com.evviren.hola.app.databinding.BottomSheetRemoveSuspensionBindingImpl;
import com.evviren.hola.app.databinding.BottomSheetViolationsBindingImpl;
import com.evviren.hola.app.databinding.ChatIncomingGameItemBindingImpl;
import com.evviren.hola.app.databinding.ChatIncomingGiftItemBindingImpl;
import com.evviren.hola.app.databinding.ChatIncomingTextMessageBindingImpl;
import com.evviren.hola.app.databinding.ChatItemAcceptedCallPermissionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemCallInfoBindingImpl;
import com.evviren.hola.app.databinding.ChatItemDateBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingAudioBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingCallBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingCallEnableNotificationBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingCallInsufficientCreditsBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingCallPermissionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingEmojiBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingGifBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingPhotoBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingReactionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingStoryQuestionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingStoryReactionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingTimeBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingVideoBindingImpl;
import com.evviren.hola.app.databinding.ChatItemLoadMoreMessageBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingAudioBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingCallBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingCallEnableNotificationBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingCallPermissionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingEmojiBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingGifBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingPhotoBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingReactionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingStoryQuestionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingStoryReactionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingTimeBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingVideoBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingVideoInProgressBindingImpl;
import com.evviren.hola.app.databinding.ChatItemReadReceiptTooltipBindingImpl;
import com.evviren.hola.app.databinding.ChatItemRejectedCallPermissionBindingImpl;
import com.evviren.hola.app.databinding.ChatOutgoingGameItemBindingImpl;
import com.evviren.hola.app.databinding.ChatOutgoingGiftItemBindingImpl;
import com.evviren.hola.app.databinding.ChatOutgoingTextMessageBindingImpl;
import com.evviren.hola.app.databinding.ChatUnsupportedMessageBindingImpl;
import com.evviren.hola.app.databinding.CountriesDialogFragmentBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentAgeVerificationBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentAppReviewBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentBottomsheetAddToStoryBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentContactUsBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentGoogleServiceWarningBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentInstagramPopupBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentLocationPermissionInfoBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentLocationSettingsRequestBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentSubPromotionBindingImpl;
import com.evviren.hola.app.databinding.DialogGameReportBottomSheetBindingImpl;
import com.evviren.hola.app.databinding.DialogReportGameBindingImpl;
import com.evviren.hola.app.databinding.FragmentAppSettingsBindingImpl;
import com.evviren.hola.app.databinding.FragmentBrowseBindingImpl;
import com.evviren.hola.app.databinding.FragmentCallProfileBindingImpl;
import com.evviren.hola.app.databinding.FragmentCallSearchBindingImpl;
import com.evviren.hola.app.databinding.FragmentCallsBindingImpl;
import com.evviren.hola.app.databinding.FragmentChallengeBindingImpl;
import com.evviren.hola.app.databinding.FragmentChatBindingImpl;
import com.evviren.hola.app.databinding.FragmentChatGamesBindingImpl;
import com.evviren.hola.app.databinding.FragmentChatGiftsBindingImpl;
import com.evviren.hola.app.databinding.FragmentChatPlaceholderBindingImpl;
import com.evviren.hola.app.databinding.FragmentConversationsBindingImpl;
import com.evviren.hola.app.databinding.FragmentDiscoverBindingImpl;
import com.evviren.hola.app.databinding.FragmentDiscoverMainBindingImpl;
import com.evviren.hola.app.databinding.FragmentGameHolderBindingImpl;
import com.evviren.hola.app.databinding.FragmentGamesBindingImpl;
import com.evviren.hola.app.databinding.FragmentInstantBindingImpl;
import com.evviren.hola.app.databinding.FragmentLiveBindingImpl;
import com.evviren.hola.app.databinding.FragmentMatchAndPlayBindingImpl;
import com.evviren.hola.app.databinding.FragmentMissedMatchBindingImpl;
import com.evviren.hola.app.databinding.FragmentMultiStoryPlayerBindingImpl;
import com.evviren.hola.app.databinding.FragmentNewDiscoverBindingImpl;
import com.evviren.hola.app.databinding.FragmentProfileBindingImpl;
import com.evviren.hola.app.databinding.FragmentQuestionElementRespondBindingImpl;
import com.evviren.hola.app.databinding.FragmentReactionsBindingImpl;
import com.evviren.hola.app.databinding.FragmentReactionsListingBindingImpl;
import com.evviren.hola.app.databinding.FragmentReadReceiptDialogBindingImpl;
import com.evviren.hola.app.databinding.FragmentRecentGamesBindingImpl;
import com.evviren.hola.app.databinding.FragmentRecentsBindingImpl;
import com.evviren.hola.app.databinding.FragmentRemixBindingImpl;
import com.evviren.hola.app.databinding.FragmentSettingsPromoBindingImpl;
import com.evviren.hola.app.databinding.FragmentStartCallBindingImpl;
import com.evviren.hola.app.databinding.FragmentStoryPlayerBindingImpl;
import com.evviren.hola.app.databinding.FragmentStoryViewsBindingImpl;
import com.evviren.hola.app.databinding.FragmentTermsAndConditionsDialogBindingImpl;
import com.evviren.hola.app.databinding.FragmentTranslationsBindingImpl;
import com.evviren.hola.app.databinding.FragmentTrendingBindingImpl;
import com.evviren.hola.app.databinding.GameSelectionItemBindingImpl;
import com.evviren.hola.app.databinding.GiftRequestingSelectionItemBindingImpl;
import com.evviren.hola.app.databinding.GiftSelectionItemBindingImpl;
import com.evviren.hola.app.databinding.ItemChatGamesBindingImpl;
import com.evviren.hola.app.databinding.ItemChatGiftPlaceholderBindingImpl;
import com.evviren.hola.app.databinding.ItemChatGiftsBindingImpl;
import com.evviren.hola.app.databinding.ItemNearbyPlaceBindingImpl;
import com.evviren.hola.app.databinding.ItemNotificationBindingImpl;
import com.evviren.hola.app.databinding.ItemTranslationOptionsBindingImpl;
import com.evviren.hola.app.databinding.ItemViolationsBindingImpl;
import com.evviren.hola.app.databinding.LayoutInappNoNotificationsBindingImpl;
import com.evviren.hola.app.databinding.PendingTransferBottomSheetBindingImpl;
import com.evviren.hola.app.databinding.SubscriptionsDialogFragmentBindingImpl;
import com.evviren.hola.app.databinding.WarningBaseDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the AndroidX DataBinderMapper that the data binding runtime queries with a layout
 * id, a tag or a variable id. Each answer comes from fixed tables: INTERNAL_LAYOUT_ID_LOOKUP takes
 * a resource id to an internal number, the case labels in the three internalGetViewDataBinding
 * methods take an internal number to a binding class, and the two nested lookups handle tag
 * strings and variable ids. The class has no instance fields, so one instance can answer any
 * number of calls. A null result from a lookup method means this mapper does not know the layout
 * or id it was asked about.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for
   * a resource id it has never stored, and getDataBinder treats any value of 0 or below as an
   * unknown layout. The numbers run without gaps from 1 to 142, following the alphabetical order
   * of the layout names. Each one is a static final int initialised with a literal, which makes it
   * a compile-time constant; that is what lets it serve as a case label in the switch statements
   * below.
   */
  private static final int LAYOUT_ACTIVITYAGEVERIFICATIONFAILED = 1;

  /**
   * Two case labels in one switch may not have the same value, so duplicating a number would fail
   * to compile whenever both constants fall in the same group method. The lookup table, the case
   * labels and the dispatch all refer to these constants by name, so changing a number in its
   * declaration keeps the table and the cases in step. After any renumbering, only the group
   * arithmetic needs checking, because it decides which method's switch must hold each case.
   */
  private static final int LAYOUT_ACTIVITYAPPSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYAUDIOCALL = 3;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 4;

  private static final int LAYOUT_ACTIVITYAVAILABILITY = 5;

  private static final int LAYOUT_ACTIVITYBANNED = 6;

  private static final int LAYOUT_ACTIVITYBLOCKEDUSERS = 7;

  private static final int LAYOUT_ACTIVITYCALLPERMISSIONS = 8;

  private static final int LAYOUT_ACTIVITYCHALLENGELIST = 9;

  private static final int LAYOUT_ACTIVITYCONVERSATIONCHAT = 10;

  private static final int LAYOUT_ACTIVITYCREDITHISTORY = 11;

  private static final int LAYOUT_ACTIVITYDEVICEPERMISSION = 12;

  private static final int LAYOUT_ACTIVITYFOLLOWLIST = 13;

  private static final int LAYOUT_ACTIVITYGAMEHOLDER = 14;

  private static final int LAYOUT_ACTIVITYGIFTABOUT = 15;

  private static final int LAYOUT_ACTIVITYGIFTS = 16;

  private static final int LAYOUT_ACTIVITYINAPPNOTIFICATION = 17;

  private static final int LAYOUT_ACTIVITYKONFETTI = 18;

  /**
   * Worked example of the grouping used later: 19 gives (19 - 1) / 50 = 0 in getDataBinder, so an
   * activity_main root is resolved by internalGetViewDataBinding0, whose switch holds the case for
   * this constant. Every constant from 1 up to 50 lands in that same first group.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMEDIAUPLOAD = 20;

  private static final int LAYOUT_ACTIVITYNATIVEAD = 21;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 22;

  private static final int LAYOUT_ACTIVITYPRECALL = 23;

  private static final int LAYOUT_ACTIVITYPRICING = 24;

  private static final int LAYOUT_ACTIVITYPRIVACY = 25;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 26;

  private static final int LAYOUT_ACTIVITYPROFILEPHOTOSLIDER = 27;

  private static final int LAYOUT_ACTIVITYPROFILEVIEWS = 28;

  private static final int LAYOUT_ACTIVITYRANDOMCALL = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYSTORE = 31;

  private static final int LAYOUT_ACTIVITYSTORYHISTORY = 32;

  private static final int LAYOUT_ACTIVITYSTORYPLAYER = 33;

  private static final int LAYOUT_ACTIVITYSTORYUPLOAD = 34;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 35;

  private static final int LAYOUT_ACTIVITYVIOLATIONS = 36;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 37;

  /**
   * The bottom sheet layouts whose names start with bottom_sheet take numbers 38 to 41. All of
   * them sit in the first group, since (38 - 1) / 50 = 0 and (41 - 1) / 50 = 0, so their cases
   * appear in internalGetViewDataBinding0 between the activity cases and the chat cases.
   */
  private static final int LAYOUT_BOTTOMSHEETAFTERREPORTPHOTOSTORY = 38;

  private static final int LAYOUT_BOTTOMSHEETLOCATIONSELECTOR = 39;

  private static final int LAYOUT_BOTTOMSHEETREMOVESUSPENSION = 40;

  private static final int LAYOUT_BOTTOMSHEETVIOLATIONS = 41;

  /**
   * Chat layouts begin at 42 and run to 80, so they straddle the first group boundary: 42 to 50
   * resolve in internalGetViewDataBinding0 and 51 to 80 in internalGetViewDataBinding1. Adding or
   * removing a layout whose name sorts earlier would shift these numbers across 50, and the
   * affected cases would then have to move between methods.
   */
  private static final int LAYOUT_CHATINCOMINGGAMEITEM = 42;

  private static final int LAYOUT_CHATINCOMINGGIFTITEM = 43;

  private static final int LAYOUT_CHATINCOMINGTEXTMESSAGE = 44;

  private static final int LAYOUT_CHATITEMACCEPTEDCALLPERMISSION = 45;

  private static final int LAYOUT_CHATITEMCALLINFO = 46;

  private static final int LAYOUT_CHATITEMDATE = 47;

  private static final int LAYOUT_CHATITEMINCOMINGAUDIO = 48;

  private static final int LAYOUT_CHATITEMINCOMINGCALL = 49;

  /**
   * Last number of the first group: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so this
   * layout is handled by internalGetViewDataBinding0. Inserting a new layout whose name sorts
   * before this one would push this constant to 51. Its case would then have to move into
   * internalGetViewDataBinding1, or getDataBinder would return null for the layout.
   */
  private static final int LAYOUT_CHATITEMINCOMINGCALLENABLENOTIFICATION = 50;

  /**
   * First number of the second group: (51 - 1) / 50 = 1, so lookups for this layout go through
   * internalGetViewDataBinding1, whose first case is this constant. Group boundaries depend only
   * on the number, not on the kind of layout, which is why the chat items are split across two
   * methods.
   */
  private static final int LAYOUT_CHATITEMINCOMINGCALLINSUFFICIENTCREDITS = 51;

  private static final int LAYOUT_CHATITEMINCOMINGCALLPERMISSION = 52;

  private static final int LAYOUT_CHATITEMINCOMINGEMOJI = 53;

  private static final int LAYOUT_CHATITEMINCOMINGGIF = 54;

  private static final int LAYOUT_CHATITEMINCOMINGPHOTO = 55;

  private static final int LAYOUT_CHATITEMINCOMINGREACTION = 56;

  private static final int LAYOUT_CHATITEMINCOMINGSTORYQUESTION = 57;

  private static final int LAYOUT_CHATITEMINCOMINGSTORYREACTION = 58;

  private static final int LAYOUT_CHATITEMINCOMINGTIME = 59;

  private static final int LAYOUT_CHATITEMINCOMINGVIDEO = 60;

  private static final int LAYOUT_CHATITEMLOADMOREMESSAGE = 61;

  private static final int LAYOUT_CHATITEMOUTGOINGAUDIO = 62;

  private static final int LAYOUT_CHATITEMOUTGOINGCALL = 63;

  private static final int LAYOUT_CHATITEMOUTGOINGCALLENABLENOTIFICATION = 64;

  private static final int LAYOUT_CHATITEMOUTGOINGCALLPERMISSION = 65;

  private static final int LAYOUT_CHATITEMOUTGOINGEMOJI = 66;

  private static final int LAYOUT_CHATITEMOUTGOINGGIF = 67;

  private static final int LAYOUT_CHATITEMOUTGOINGPHOTO = 68;

  private static final int LAYOUT_CHATITEMOUTGOINGREACTION = 69;

  private static final int LAYOUT_CHATITEMOUTGOINGSTORYQUESTION = 70;

  private static final int LAYOUT_CHATITEMOUTGOINGSTORYREACTION = 71;

  private static final int LAYOUT_CHATITEMOUTGOINGTIME = 72;

  private static final int LAYOUT_CHATITEMOUTGOINGVIDEO = 73;

  private static final int LAYOUT_CHATITEMOUTGOINGVIDEOINPROGRESS = 74;

  private static final int LAYOUT_CHATITEMREADRECEIPTTOOLTIP = 75;

  private static final int LAYOUT_CHATITEMREJECTEDCALLPERMISSION = 76;

  private static final int LAYOUT_CHATOUTGOINGGAMEITEM = 77;

  private static final int LAYOUT_CHATOUTGOINGGIFTITEM = 78;

  private static final int LAYOUT_CHATOUTGOINGTEXTMESSAGE = 79;

  private static final int LAYOUT_CHATUNSUPPORTEDMESSAGE = 80;

  /**
   * Dialog layouts from countries_dialog_fragment to dialog_report_game occupy 81 to 92, and
   * fragment layouts occupy 93 to 128. Since (92 - 1) / 50 = 1, every one of those dialog cases
   * lives in the second group, while the fragments are split at 100 between the second and third
   * groups.
   */
  private static final int LAYOUT_COUNTRIESDIALOGFRAGMENT = 81;

  private static final int LAYOUT_DIALOGFRAGMENTAGEVERIFICATION = 82;

  private static final int LAYOUT_DIALOGFRAGMENTAPPREVIEW = 83;

  private static final int LAYOUT_DIALOGFRAGMENTBOTTOMSHEETADDTOSTORY = 84;

  private static final int LAYOUT_DIALOGFRAGMENTCONTACTUS = 85;

  private static final int LAYOUT_DIALOGFRAGMENTGOOGLESERVICEWARNING = 86;

  private static final int LAYOUT_DIALOGFRAGMENTINSTAGRAMPOPUP = 87;

  private static final int LAYOUT_DIALOGFRAGMENTLOCATIONPERMISSIONINFO = 88;

  private static final int LAYOUT_DIALOGFRAGMENTLOCATIONSETTINGSREQUEST = 89;

  private static final int LAYOUT_DIALOGFRAGMENTSUBPROMOTION = 90;

  private static final int LAYOUT_DIALOGGAMEREPORTBOTTOMSHEET = 91;

  private static final int LAYOUT_DIALOGREPORTGAME = 92;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 93;

  private static final int LAYOUT_FRAGMENTBROWSE = 94;

  private static final int LAYOUT_FRAGMENTCALLPROFILE = 95;

  private static final int LAYOUT_FRAGMENTCALLSEARCH = 96;

  private static final int LAYOUT_FRAGMENTCALLS = 97;

  private static final int LAYOUT_FRAGMENTCHALLENGE = 98;

  private static final int LAYOUT_FRAGMENTCHAT = 99;

  /**
   * Last number handled by the second group, since (100 - 1) / 50 = 1 after truncation; its case
   * is the final one in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCHATGAMES = 100;

  /**
   * Opens the third group: (101 - 1) / 50 = 2, so fragment_chat_gifts is resolved by
   * internalGetViewDataBinding2, even though fragment_chat_games, one number lower, sits in the
   * second group.
   */
  private static final int LAYOUT_FRAGMENTCHATGIFTS = 101;

  private static final int LAYOUT_FRAGMENTCHATPLACEHOLDER = 102;

  private static final int LAYOUT_FRAGMENTCONVERSATIONS = 103;

  private static final int LAYOUT_FRAGMENTDISCOVER = 104;

  private static final int LAYOUT_FRAGMENTDISCOVERMAIN = 105;

  private static final int LAYOUT_FRAGMENTGAMEHOLDER = 106;

  private static final int LAYOUT_FRAGMENTGAMES = 107;

  private static final int LAYOUT_FRAGMENTINSTANT = 108;

  private static final int LAYOUT_FRAGMENTLIVE = 109;

  private static final int LAYOUT_FRAGMENTMATCHANDPLAY = 110;

  private static final int LAYOUT_FRAGMENTMISSEDMATCH = 111;

  private static final int LAYOUT_FRAGMENTMULTISTORYPLAYER = 112;

  private static final int LAYOUT_FRAGMENTNEWDISCOVER = 113;

  private static final int LAYOUT_FRAGMENTPROFILE = 114;

  private static final int LAYOUT_FRAGMENTQUESTIONELEMENTRESPOND = 115;

  private static final int LAYOUT_FRAGMENTREACTIONS = 116;

  private static final int LAYOUT_FRAGMENTREACTIONSLISTING = 117;

  private static final int LAYOUT_FRAGMENTREADRECEIPTDIALOG = 118;

  private static final int LAYOUT_FRAGMENTRECENTGAMES = 119;

  private static final int LAYOUT_FRAGMENTRECENTS = 120;

  private static final int LAYOUT_FRAGMENTREMIX = 121;

  private static final int LAYOUT_FRAGMENTSETTINGSPROMO = 122;

  private static final int LAYOUT_FRAGMENTSTARTCALL = 123;

  private static final int LAYOUT_FRAGMENTSTORYPLAYER = 124;

  private static final int LAYOUT_FRAGMENTSTORYVIEWS = 125;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONSDIALOG = 126;

  private static final int LAYOUT_FRAGMENTTRANSLATIONS = 127;

  private static final int LAYOUT_FRAGMENTTRENDING = 128;

  /**
   * Numbers 129 to 142 cover the layouts whose names sort after the fragment ones. Each gives (n -
   * 1) / 50 = 2 (for example, 129 gives 128 / 50 = 2), so all their cases belong to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_GAMESELECTIONITEM = 129;

  private static final int LAYOUT_GIFTREQUESTINGSELECTIONITEM = 130;

  private static final int LAYOUT_GIFTSELECTIONITEM = 131;

  private static final int LAYOUT_ITEMCHATGAMES = 132;

  private static final int LAYOUT_ITEMCHATGIFTPLACEHOLDER = 133;

  private static final int LAYOUT_ITEMCHATGIFTS = 134;

  private static final int LAYOUT_ITEMNEARBYPLACE = 135;

  private static final int LAYOUT_ITEMNOTIFICATION = 136;

  private static final int LAYOUT_ITEMTRANSLATIONOPTIONS = 137;

  private static final int LAYOUT_ITEMVIOLATIONS = 138;

  private static final int LAYOUT_LAYOUTINAPPNONOTIFICATIONS = 139;

  private static final int LAYOUT_PENDINGTRANSFERBOTTOMSHEET = 140;

  private static final int LAYOUT_SUBSCRIPTIONSDIALOGFRAGMENT = 141;

  /**
   * Highest internal number and the count of layouts this mapper knows; the same 142 sizes
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. (142 - 1) / 50 = 2, so the third
   * group ends here with 42 entries. A layout numbered 151 or above would give a group index of 3,
   * which has no case in getDataBinder. The mapper would then return null for that layout without
   * any error until a fourth group method and a matching dispatch case were added.
   */
  private static final int LAYOUT_WARNINGBASEDIALOGFRAGMENT = 142;

  /**
   * Translates an R.layout resource id into the dense internal number defined above.
   * SparseIntArray keeps both keys and values as primitive ints with no boxing; it stores keys
   * sorted and finds them by binary search. The requested capacity of 142 matches the number of
   * put calls in the static block, so the backing arrays need not grow while the table is filled.
   * Its get returns 0 for a missing key, and every caller in this class relies on that 0 to mean
   * the layout is unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put pairs one layout resource with its constant. A resource id left out here makes
    // getDataBinder return null for that layout even if a case exists for it, and a constant left
    // out here leaves its case unreachable. Putting the same resource id twice would keep only the
    // later value, because SparseIntArray replaces the value of an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_age_verification_failed, LAYOUT_ACTIVITYAGEVERIFICATIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_app_settings, LAYOUT_ACTIVITYAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_audio_call, LAYOUT_ACTIVITYAUDIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_availability, LAYOUT_ACTIVITYAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_banned, LAYOUT_ACTIVITYBANNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_blocked_users, LAYOUT_ACTIVITYBLOCKEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_call_permissions, LAYOUT_ACTIVITYCALLPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_challenge_list, LAYOUT_ACTIVITYCHALLENGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_conversation_chat, LAYOUT_ACTIVITYCONVERSATIONCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_credit_history, LAYOUT_ACTIVITYCREDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_device_permission, LAYOUT_ACTIVITYDEVICEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_follow_list, LAYOUT_ACTIVITYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_game_holder, LAYOUT_ACTIVITYGAMEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_gift_about, LAYOUT_ACTIVITYGIFTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_gifts, LAYOUT_ACTIVITYGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_in_app_notification, LAYOUT_ACTIVITYINAPPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_konfetti, LAYOUT_ACTIVITYKONFETTI);
    // For instance, when the runtime passes the resource id of activity_main, the table answers
    // 19. That value then flows through the group arithmetic in getDataBinder and selects the
    // ActivityMainBindingImpl branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_media_upload, LAYOUT_ACTIVITYMEDIAUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_native_ad, LAYOUT_ACTIVITYNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_pre_call, LAYOUT_ACTIVITYPRECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_pricing, LAYOUT_ACTIVITYPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_profile_photo_slider, LAYOUT_ACTIVITYPROFILEPHOTOSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_profile_views, LAYOUT_ACTIVITYPROFILEVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_random_call, LAYOUT_ACTIVITYRANDOMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_story_history, LAYOUT_ACTIVITYSTORYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_story_player, LAYOUT_ACTIVITYSTORYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_story_upload, LAYOUT_ACTIVITYSTORYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_violations, LAYOUT_ACTIVITYVIOLATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // Resource ids and internal numbers are unrelated values. The table assumes no order or range
    // for R.layout ids, which is why the internal number comes from a lookup rather than from
    // arithmetic on the resource id itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.bottom_sheet_after_report_photo_story, LAYOUT_BOTTOMSHEETAFTERREPORTPHOTOSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.bottom_sheet_location_selector, LAYOUT_BOTTOMSHEETLOCATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.bottom_sheet_remove_suspension, LAYOUT_BOTTOMSHEETREMOVESUSPENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.bottom_sheet_violations, LAYOUT_BOTTOMSHEETVIOLATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_incoming_game_item, LAYOUT_CHATINCOMINGGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_incoming_gift_item, LAYOUT_CHATINCOMINGGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_incoming_text_message, LAYOUT_CHATINCOMINGTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_accepted_call_permission, LAYOUT_CHATITEMACCEPTEDCALLPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_call_info, LAYOUT_CHATITEMCALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_date, LAYOUT_CHATITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_audio, LAYOUT_CHATITEMINCOMINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_call, LAYOUT_CHATITEMINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_call_enable_notification, LAYOUT_CHATITEMINCOMINGCALLENABLENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_call_insufficient_credits, LAYOUT_CHATITEMINCOMINGCALLINSUFFICIENTCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_call_permission, LAYOUT_CHATITEMINCOMINGCALLPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_emoji, LAYOUT_CHATITEMINCOMINGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_gif, LAYOUT_CHATITEMINCOMINGGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_photo, LAYOUT_CHATITEMINCOMINGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_reaction, LAYOUT_CHATITEMINCOMINGREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_story_question, LAYOUT_CHATITEMINCOMINGSTORYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_story_reaction, LAYOUT_CHATITEMINCOMINGSTORYREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_time, LAYOUT_CHATITEMINCOMINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_incoming_video, LAYOUT_CHATITEMINCOMINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_load_more_message, LAYOUT_CHATITEMLOADMOREMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_audio, LAYOUT_CHATITEMOUTGOINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_call, LAYOUT_CHATITEMOUTGOINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_call_enable_notification, LAYOUT_CHATITEMOUTGOINGCALLENABLENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_call_permission, LAYOUT_CHATITEMOUTGOINGCALLPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_emoji, LAYOUT_CHATITEMOUTGOINGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_gif, LAYOUT_CHATITEMOUTGOINGGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_photo, LAYOUT_CHATITEMOUTGOINGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_reaction, LAYOUT_CHATITEMOUTGOINGREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_story_question, LAYOUT_CHATITEMOUTGOINGSTORYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_story_reaction, LAYOUT_CHATITEMOUTGOINGSTORYREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_time, LAYOUT_CHATITEMOUTGOINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_video, LAYOUT_CHATITEMOUTGOINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_outgoing_video_in_progress, LAYOUT_CHATITEMOUTGOINGVIDEOINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_read_receipt_tooltip, LAYOUT_CHATITEMREADRECEIPTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_item_rejected_call_permission, LAYOUT_CHATITEMREJECTEDCALLPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_outgoing_game_item, LAYOUT_CHATOUTGOINGGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_outgoing_gift_item, LAYOUT_CHATOUTGOINGGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_outgoing_text_message, LAYOUT_CHATOUTGOINGTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.chat_unsupported_message, LAYOUT_CHATUNSUPPORTEDMESSAGE);
    // Entries are inserted in the same alphabetical order as the constants. SparseIntArray keeps
    // its keys sorted by value, so this insertion order has no effect on lookups; it only changes
    // how much array shifting the inserts cost.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.countries_dialog_fragment, LAYOUT_COUNTRIESDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.dialog_fragment_age_verification, LAYOUT_DIALOGFRAGMENTAGEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.dialog_fragment_app_review, LAYOUT_DIALOGFRAGMENTAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.dialog_fragment_bottomsheet_add_to_story, LAYOUT_DIALOGFRAGMENTBOTTOMSHEETADDTOSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.dialog_fragment_contact_us, LAYOUT_DIALOGFRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.dialog_fragment_google_service_warning, LAYOUT_DIALOGFRAGMENTGOOGLESERVICEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.dialog_fragment_instagram_popup, LAYOUT_DIALOGFRAGMENTINSTAGRAMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.dialog_fragment_location_permission_info, LAYOUT_DIALOGFRAGMENTLOCATIONPERMISSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.dialog_fragment_location_settings_request, LAYOUT_DIALOGFRAGMENTLOCATIONSETTINGSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.dialog_fragment_sub_promotion, LAYOUT_DIALOGFRAGMENTSUBPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.dialog_game_report_bottom_sheet, LAYOUT_DIALOGGAMEREPORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.dialog_report_game, LAYOUT_DIALOGREPORTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_call_profile, LAYOUT_FRAGMENTCALLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_call_search, LAYOUT_FRAGMENTCALLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_calls, LAYOUT_FRAGMENTCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_challenge, LAYOUT_FRAGMENTCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_chat_games, LAYOUT_FRAGMENTCHATGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_chat_gifts, LAYOUT_FRAGMENTCHATGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_chat_placeholder, LAYOUT_FRAGMENTCHATPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_conversations, LAYOUT_FRAGMENTCONVERSATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_discover_main, LAYOUT_FRAGMENTDISCOVERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_game_holder, LAYOUT_FRAGMENTGAMEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_instant, LAYOUT_FRAGMENTINSTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_match_and_play, LAYOUT_FRAGMENTMATCHANDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_missed_match, LAYOUT_FRAGMENTMISSEDMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_multi_story_player, LAYOUT_FRAGMENTMULTISTORYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_new_discover, LAYOUT_FRAGMENTNEWDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_question_element_respond, LAYOUT_FRAGMENTQUESTIONELEMENTRESPOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_reactions, LAYOUT_FRAGMENTREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_reactions_listing, LAYOUT_FRAGMENTREACTIONSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_read_receipt_dialog, LAYOUT_FRAGMENTREADRECEIPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_recent_games, LAYOUT_FRAGMENTRECENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_recents, LAYOUT_FRAGMENTRECENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_remix, LAYOUT_FRAGMENTREMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_settings_promo, LAYOUT_FRAGMENTSETTINGSPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_start_call, LAYOUT_FRAGMENTSTARTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_story_player, LAYOUT_FRAGMENTSTORYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_story_views, LAYOUT_FRAGMENTSTORYVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_terms_and_conditions_dialog, LAYOUT_FRAGMENTTERMSANDCONDITIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_translations, LAYOUT_FRAGMENTTRANSLATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.fragment_trending, LAYOUT_FRAGMENTTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.game_selection_item, LAYOUT_GAMESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.gift_requesting_selection_item, LAYOUT_GIFTREQUESTINGSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.gift_selection_item, LAYOUT_GIFTSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.item_chat_games, LAYOUT_ITEMCHATGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.item_chat_gift_placeholder, LAYOUT_ITEMCHATGIFTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.item_chat_gifts, LAYOUT_ITEMCHATGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.item_nearby_place, LAYOUT_ITEMNEARBYPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.item_translation_options, LAYOUT_ITEMTRANSLATIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.item_violations, LAYOUT_ITEMVIOLATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.layout_inapp_no_notifications, LAYOUT_LAYOUTINAPPNONOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.pending_transfer_bottom_sheet, LAYOUT_PENDINGTRANSFERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.subscriptions_dialog_fragment, LAYOUT_SUBSCRIPTIONSDIALOGFRAGMENT);
    // Last entry: after this line the table holds 142 pairs, exactly one per constant. The code
    // shown never writes to it again, so every later read sees the same fixed mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evviren.hola.app.R.layout.warning_base_dialog_fragment, LAYOUT_WARNINGBASEDIALOGFRAGMENT);
  }

  /**
   * Resolves internal numbers 1 to 50, the first group chosen by getDataBinder. For a matching
   * number it checks that the view's tag names the same layout and, if so, builds the binding
   * class for that layout from the component and the root view. A mismatching tag ends in an
   * IllegalArgumentException rather than a null. Splitting the work into three methods of at most
   * 50 cases means each method holds only the cases for its own range. The caller must pass a
   * number from this range, because any other value falls through the switch to the null at the
   * end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId must be the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not the raw resource id.
    // The labels here are the constants 1 to 50, and only those values select a case.
    switch(internalId) {
      // Trace for internal number 1: the runtime asks for activity_age_verification_failed, the
      // lookup table returns 1, (1 - 1) / 50 = 0 routes the call to this method, and this case
      // compares the tag. Every case in the three methods has the same two outcomes, a new binding
      // or an exception, so none of them falls through to the next label.
      case  LAYOUT_ACTIVITYAGEVERIFICATIONFAILED: {
        // The string literal is the receiver of equals, so a null or non-String tag simply
        // compares false instead of throwing a NullPointerException; getDataBinder already rejects
        // a null tag before this point. The comparison is exact and case-sensitive. The tag must
        // be the word layout, a slash, the layout name and the suffix _0, which is the same string
        // InnerLayoutIdLookup uses as the key for this layout. Any extra space or different suffix
        // fails the match.
        if ("layout/activity_age_verification_failed_0".equals(tag)) {
          // A new binding object is created on every successful call and nothing is cached here,
          // so calling getDataBinder twice for the same view yields two distinct binding
          // instances. The component argument is passed through unchanged to the binding's
          // constructor.
          return new ActivityAgeVerificationFailedBindingImpl(component, view);
        }
        // Reached when the internal number says activity_age_verification_failed but the root view
        // carries a different tag, for example one belonging to another layout. The message embeds
        // the received tag through string concatenation, which calls its toString; a tag holding
        // the Integer 7 would be reported as Received: 7. Throwing here, instead of returning
        // null, reports the mismatch to the caller at once rather than letting it look like an
        // unknown layout.
        throw new IllegalArgumentException("The tag for activity_age_verification_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPSETTINGS: {
        if ("layout/activity_app_settings_0".equals(tag)) {
          return new ActivityAppSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
      }
      // Each case is wrapped in its own braces, so nothing declared inside one branch is visible
      // in another. Because every branch ends in a return or a throw, the order of the cases
      // within a switch does not affect which binding is chosen.
      case  LAYOUT_ACTIVITYAUDIOCALL: {
        if ("layout/activity_audio_call_0".equals(tag)) {
          return new ActivityAudioCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVAILABILITY: {
        if ("layout/activity_availability_0".equals(tag)) {
          return new ActivityAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANNED: {
        if ("layout/activity_banned_0".equals(tag)) {
          return new ActivityBannedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banned is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKEDUSERS: {
        if ("layout/activity_blocked_users_0".equals(tag)) {
          return new ActivityBlockedUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLPERMISSIONS: {
        if ("layout/activity_call_permissions_0".equals(tag)) {
          return new ActivityCallPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGELIST: {
        if ("layout/activity_challenge_list_0".equals(tag)) {
          return new ActivityChallengeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONCHAT: {
        if ("layout/activity_conversation_chat_0".equals(tag)) {
          return new ActivityConversationChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITHISTORY: {
        if ("layout/activity_credit_history_0".equals(tag)) {
          return new ActivityCreditHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEPERMISSION: {
        if ("layout/activity_device_permission_0".equals(tag)) {
          return new ActivityDevicePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWLIST: {
        if ("layout/activity_follow_list_0".equals(tag)) {
          return new ActivityFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEHOLDER: {
        if ("layout/activity_game_holder_0".equals(tag)) {
          return new ActivityGameHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTABOUT: {
        if ("layout/activity_gift_about_0".equals(tag)) {
          return new ActivityGiftAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTS: {
        if ("layout/activity_gifts_0".equals(tag)) {
          return new ActivityGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINAPPNOTIFICATION: {
        if ("layout/activity_in_app_notification_0".equals(tag)) {
          return new ActivityInAppNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_app_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKONFETTI: {
        if ("layout/activity_konfetti_0".equals(tag)) {
          return new ActivityKonfettiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_konfetti is invalid. Received: " + tag);
      }
      // This is the branch reached by the activity_main example: internal number 19, group 0. An
      // activity_main root whose tag had any suffix other than _0 would make this case throw
      // instead of binding.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAUPLOAD: {
        if ("layout/activity_media_upload_0".equals(tag)) {
          return new ActivityMediaUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNATIVEAD: {
        if ("layout/activity_native_ad_0".equals(tag)) {
          return new ActivityNativeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_native_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRECALL: {
        if ("layout/activity_pre_call_0".equals(tag)) {
          return new ActivityPreCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICING: {
        if ("layout/activity_pricing_0".equals(tag)) {
          return new ActivityPricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pricing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEEDIT: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ActivityProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEPHOTOSLIDER: {
        if ("layout/activity_profile_photo_slider_0".equals(tag)) {
          return new ActivityProfilePhotoSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_photo_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEVIEWS: {
        if ("layout/activity_profile_views_0".equals(tag)) {
          return new ActivityProfileViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_views is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANDOMCALL: {
        if ("layout/activity_random_call_0".equals(tag)) {
          return new ActivityRandomCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_random_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORYHISTORY: {
        if ("layout/activity_story_history_0".equals(tag)) {
          return new ActivityStoryHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORYPLAYER: {
        if ("layout/activity_story_player_0".equals(tag)) {
          return new ActivityStoryPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORYUPLOAD: {
        if ("layout/activity_story_upload_0".equals(tag)) {
          return new ActivityStoryUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALL: {
        if ("layout/activity_video_call_0".equals(tag)) {
          return new ActivityVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONS: {
        if ("layout/activity_violations_0".equals(tag)) {
          return new ActivityViolationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETAFTERREPORTPHOTOSTORY: {
        if ("layout/bottom_sheet_after_report_photo_story_0".equals(tag)) {
          return new BottomSheetAfterReportPhotoStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_after_report_photo_story is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLOCATIONSELECTOR: {
        if ("layout/bottom_sheet_location_selector_0".equals(tag)) {
          return new BottomSheetLocationSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_location_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREMOVESUSPENSION: {
        if ("layout/bottom_sheet_remove_suspension_0".equals(tag)) {
          return new BottomSheetRemoveSuspensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_remove_suspension is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVIOLATIONS: {
        if ("layout/bottom_sheet_violations_0".equals(tag)) {
          return new BottomSheetViolationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_violations is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINCOMINGGAMEITEM: {
        if ("layout/chat_incoming_game_item_0".equals(tag)) {
          return new ChatIncomingGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_incoming_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINCOMINGGIFTITEM: {
        if ("layout/chat_incoming_gift_item_0".equals(tag)) {
          return new ChatIncomingGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_incoming_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINCOMINGTEXTMESSAGE: {
        if ("layout/chat_incoming_text_message_0".equals(tag)) {
          return new ChatIncomingTextMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_incoming_text_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMACCEPTEDCALLPERMISSION: {
        if ("layout/chat_item_accepted_call_permission_0".equals(tag)) {
          return new ChatItemAcceptedCallPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_accepted_call_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMCALLINFO: {
        if ("layout/chat_item_call_info_0".equals(tag)) {
          return new ChatItemCallInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_call_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMDATE: {
        if ("layout/chat_item_date_0".equals(tag)) {
          return new ChatItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINCOMINGAUDIO: {
        if ("layout/chat_item_incoming_audio_0".equals(tag)) {
          return new ChatItemIncomingAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_incoming_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINCOMINGCALL: {
        if ("layout/chat_item_incoming_call_0".equals(tag)) {
          return new ChatItemIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_incoming_call is invalid. Received: " + tag);
      }
      // Final case of the first group, internal number 50. The next chat item constant, 51, is not
      // handled here: its case sits in internalGetViewDataBinding1, so a value of 51 passed to
      // this method would skip every label and reach the null below.
      case  LAYOUT_CHATITEMINCOMINGCALLENABLENOTIFICATION: {
        if ("layout/chat_item_incoming_call_enable_notification_0".equals(tag)) {
          return new ChatItemIncomingCallEnableNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_incoming_call_enable_notification is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId is outside 1 to 50. getDataBinder never sends such a value
    // here, because the same integer division that picked group 0 limits the number to that range.
    // A null from here would be returned unchanged by getDataBinder to its caller.
    return null;
  }

  /**
   * Second group, internal numbers 51 to 100, with the same contract as
   * internalGetViewDataBinding0. The tag is compared with the expected string for the layout; a
   * match produces a fresh binding, a mismatch throws, and a number outside the range returns
   * null. It covers the rest of the chat items, the dialog layouts and the fragment layouts up to
   * fragment_chat_games. A layout added to this range needs its case here, and nowhere else, for
   * getDataBinder to reach it.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace for internal number 51: (51 - 1) / 50 = 1 in getDataBinder, so the call lands here
      // rather than in the first group. The tag must then equal the
      // chat_item_incoming_call_insufficient_credits string with suffix _0 for a binding to be
      // built.
      case  LAYOUT_CHATITEMINCOMINGCALLINSUFFICIENTCREDITS: {
        if ("layout/chat_item_incoming_call_insufficient_credits_0".equals(tag)) {
          return new ChatItemIncomingCallInsufficientCreditsBindingImpl(component, view);
        }
        // This is the same failure as in the first group, reported for internal number 51. The
        // resource id said chat_item_incoming_call_insufficient_credits, but the tag named another
        // layout or carried another suffix.
        throw new IllegalArgumentException("The tag for chat_item_incoming_call_insufficient_credits is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINCOMINGCALLPERMISSION: {
        if ("layout/chat_item_incoming_call_permission_0".equals(tag)) {
          return new ChatItemIncomingCallPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_incoming_call_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINCOMINGEMOJI: {
        if ("layout/chat_item_incoming_emoji_0".equals(tag)) {
          return new ChatItemIncomingEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_incoming_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINCOMINGGIF: {
        if ("layout/chat_item_incoming_gif_0".equals(tag)) {
          return new ChatItemIncomingGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_incoming_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINCOMINGPHOTO: {
        if ("layout/chat_item_incoming_photo_0".equals(tag)) {
          return new ChatItemIncomingPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_incoming_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINCOMINGREACTION: {
        if ("layout/chat_item_incoming_reaction_0".equals(tag)) {
          return new ChatItemIncomingReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_incoming_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINCOMINGSTORYQUESTION: {
        if ("layout/chat_item_incoming_story_question_0".equals(tag)) {
          return new ChatItemIncomingStoryQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_incoming_story_question is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINCOMINGSTORYREACTION: {
        if ("layout/chat_item_incoming_story_reaction_0".equals(tag)) {
          return new ChatItemIncomingStoryReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_incoming_story_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINCOMINGTIME: {
        if ("layout/chat_item_incoming_time_0".equals(tag)) {
          return new ChatItemIncomingTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_incoming_time is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINCOMINGVIDEO: {
        if ("layout/chat_item_incoming_video_0".equals(tag)) {
          return new ChatItemIncomingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_incoming_video is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMLOADMOREMESSAGE: {
        if ("layout/chat_item_load_more_message_0".equals(tag)) {
          return new ChatItemLoadMoreMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_load_more_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGAUDIO: {
        if ("layout/chat_item_outgoing_audio_0".equals(tag)) {
          return new ChatItemOutgoingAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGCALL: {
        if ("layout/chat_item_outgoing_call_0".equals(tag)) {
          return new ChatItemOutgoingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_call is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGCALLENABLENOTIFICATION: {
        if ("layout/chat_item_outgoing_call_enable_notification_0".equals(tag)) {
          return new ChatItemOutgoingCallEnableNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_call_enable_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGCALLPERMISSION: {
        if ("layout/chat_item_outgoing_call_permission_0".equals(tag)) {
          return new ChatItemOutgoingCallPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_call_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGEMOJI: {
        if ("layout/chat_item_outgoing_emoji_0".equals(tag)) {
          return new ChatItemOutgoingEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGGIF: {
        if ("layout/chat_item_outgoing_gif_0".equals(tag)) {
          return new ChatItemOutgoingGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGPHOTO: {
        if ("layout/chat_item_outgoing_photo_0".equals(tag)) {
          return new ChatItemOutgoingPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGREACTION: {
        if ("layout/chat_item_outgoing_reaction_0".equals(tag)) {
          return new ChatItemOutgoingReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGSTORYQUESTION: {
        if ("layout/chat_item_outgoing_story_question_0".equals(tag)) {
          return new ChatItemOutgoingStoryQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_story_question is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGSTORYREACTION: {
        if ("layout/chat_item_outgoing_story_reaction_0".equals(tag)) {
          return new ChatItemOutgoingStoryReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_story_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGTIME: {
        if ("layout/chat_item_outgoing_time_0".equals(tag)) {
          return new ChatItemOutgoingTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_time is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGVIDEO: {
        if ("layout/chat_item_outgoing_video_0".equals(tag)) {
          return new ChatItemOutgoingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_video is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTGOINGVIDEOINPROGRESS: {
        if ("layout/chat_item_outgoing_video_in_progress_0".equals(tag)) {
          return new ChatItemOutgoingVideoInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_outgoing_video_in_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMREADRECEIPTTOOLTIP: {
        if ("layout/chat_item_read_receipt_tooltip_0".equals(tag)) {
          return new ChatItemReadReceiptTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_read_receipt_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMREJECTEDCALLPERMISSION: {
        if ("layout/chat_item_rejected_call_permission_0".equals(tag)) {
          return new ChatItemRejectedCallPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_rejected_call_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATOUTGOINGGAMEITEM: {
        if ("layout/chat_outgoing_game_item_0".equals(tag)) {
          return new ChatOutgoingGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_outgoing_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATOUTGOINGGIFTITEM: {
        if ("layout/chat_outgoing_gift_item_0".equals(tag)) {
          return new ChatOutgoingGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_outgoing_gift_item is invalid. Received: " + tag);
      }
      // Number 79 also divides into group 1, since 78 / 50 = 1. Text messages, gift items and game
      // items each have separate incoming and outgoing constants, and each direction is checked
      // against its own tag. An incoming layout's root therefore can never be bound with the
      // outgoing class.
      case  LAYOUT_CHATOUTGOINGTEXTMESSAGE: {
        if ("layout/chat_outgoing_text_message_0".equals(tag)) {
          return new ChatOutgoingTextMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_outgoing_text_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATUNSUPPORTEDMESSAGE: {
        if ("layout/chat_unsupported_message_0".equals(tag)) {
          return new ChatUnsupportedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_unsupported_message is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRIESDIALOGFRAGMENT: {
        if ("layout/countries_dialog_fragment_0".equals(tag)) {
          return new CountriesDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for countries_dialog_fragment is invalid. Received: " + tag);
      }
      // Internal number 82, group 1 because 81 / 50 = 1. Its expected tag differs from the one for
      // activity_age_verification_failed (number 1), so this check cannot confuse the two age
      // verification layouts even though their names share words.
      case  LAYOUT_DIALOGFRAGMENTAGEVERIFICATION: {
        if ("layout/dialog_fragment_age_verification_0".equals(tag)) {
          return new DialogFragmentAgeVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_age_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTAPPREVIEW: {
        if ("layout/dialog_fragment_app_review_0".equals(tag)) {
          return new DialogFragmentAppReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_app_review is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTBOTTOMSHEETADDTOSTORY: {
        if ("layout/dialog_fragment_bottomsheet_add_to_story_0".equals(tag)) {
          return new DialogFragmentBottomsheetAddToStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_bottomsheet_add_to_story is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCONTACTUS: {
        if ("layout/dialog_fragment_contact_us_0".equals(tag)) {
          return new DialogFragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTGOOGLESERVICEWARNING: {
        if ("layout/dialog_fragment_google_service_warning_0".equals(tag)) {
          return new DialogFragmentGoogleServiceWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_google_service_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTINSTAGRAMPOPUP: {
        if ("layout/dialog_fragment_instagram_popup_0".equals(tag)) {
          return new DialogFragmentInstagramPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_instagram_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTLOCATIONPERMISSIONINFO: {
        if ("layout/dialog_fragment_location_permission_info_0".equals(tag)) {
          return new DialogFragmentLocationPermissionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_location_permission_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTLOCATIONSETTINGSREQUEST: {
        if ("layout/dialog_fragment_location_settings_request_0".equals(tag)) {
          return new DialogFragmentLocationSettingsRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_location_settings_request is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSUBPROMOTION: {
        if ("layout/dialog_fragment_sub_promotion_0".equals(tag)) {
          return new DialogFragmentSubPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_sub_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEREPORTBOTTOMSHEET: {
        if ("layout/dialog_game_report_bottom_sheet_0".equals(tag)) {
          return new DialogGameReportBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_report_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTGAME: {
        if ("layout/dialog_report_game_0".equals(tag)) {
          return new DialogReportGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPSETTINGS: {
        if ("layout/fragment_app_settings_0".equals(tag)) {
          return new FragmentAppSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSE: {
        if ("layout/fragment_browse_0".equals(tag)) {
          return new FragmentBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLPROFILE: {
        if ("layout/fragment_call_profile_0".equals(tag)) {
          return new FragmentCallProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLSEARCH: {
        if ("layout/fragment_call_search_0".equals(tag)) {
          return new FragmentCallSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLS: {
        if ("layout/fragment_calls_0".equals(tag)) {
          return new FragmentCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calls is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGE: {
        if ("layout/fragment_challenge_0".equals(tag)) {
          return new FragmentChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATGAMES: {
        if ("layout/fragment_chat_games_0".equals(tag)) {
          return new FragmentChatGamesBindingImpl(component, view);
        }
        // Last check of the second group, for internal number 100, since 99 / 50 = 1. Like every
        // other throw in these methods, it names the layout in the message, which tells a
        // maintainer which layout's root tag disagreed with the resource id the runtime supplied.
        throw new IllegalArgumentException("The tag for fragment_chat_games is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100. Given the dispatch in getDataBinder, this return
    // only serves an unmatched label, and it yields the same null as an unknown layout.
    return null;
  }

  /**
   * Third and last group, internal numbers 101 to 142. It holds 42 cases rather than 50 because
   * the table stops at 142. New layouts numbered 143 to 150 would still be routed here, since (150
   * - 1) / 50 = 2, so their cases would have to be added to this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace for internal number 101: (101 - 1) / 50 = 2, so getDataBinder calls this method. The
      // tag must equal the fragment_chat_gifts string exactly; any other tag throws.
      case  LAYOUT_FRAGMENTCHATGIFTS: {
        if ("layout/fragment_chat_gifts_0".equals(tag)) {
          return new FragmentChatGiftsBindingImpl(component, view);
        }
        // Mismatch for internal number 101. The message uses the bare layout name, without the
        // layout prefix or the _0 suffix, while the compared tag uses the full form, so the two
        // texts differ on purpose.
        throw new IllegalArgumentException("The tag for fragment_chat_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATPLACEHOLDER: {
        if ("layout/fragment_chat_placeholder_0".equals(tag)) {
          return new FragmentChatPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONS: {
        if ("layout/fragment_conversations_0".equals(tag)) {
          return new FragmentConversationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERMAIN: {
        if ("layout/fragment_discover_main_0".equals(tag)) {
          return new FragmentDiscoverMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEHOLDER: {
        if ("layout/fragment_game_holder_0".equals(tag)) {
          return new FragmentGameHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMES: {
        if ("layout/fragment_games_0".equals(tag)) {
          return new FragmentGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTANT: {
        if ("layout/fragment_instant_0".equals(tag)) {
          return new FragmentInstantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHANDPLAY: {
        if ("layout/fragment_match_and_play_0".equals(tag)) {
          return new FragmentMatchAndPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_and_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMISSEDMATCH: {
        if ("layout/fragment_missed_match_0".equals(tag)) {
          return new FragmentMissedMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_missed_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTISTORYPLAYER: {
        if ("layout/fragment_multi_story_player_0".equals(tag)) {
          return new FragmentMultiStoryPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_story_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWDISCOVER: {
        if ("layout/fragment_new_discover_0".equals(tag)) {
          return new FragmentNewDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_discover is invalid. Received: " + tag);
      }
      // Number 114, group 2 since 113 / 50 = 2. Layouts with similar names, such as
      // fragment_profile here and activity_profile_edit at number 26, each have their own exact
      // tag, so only the precise name decides which binding class is constructed.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONELEMENTRESPOND: {
        if ("layout/fragment_question_element_respond_0".equals(tag)) {
          return new FragmentQuestionElementRespondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_element_respond is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREACTIONS: {
        if ("layout/fragment_reactions_0".equals(tag)) {
          return new FragmentReactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREACTIONSLISTING: {
        if ("layout/fragment_reactions_listing_0".equals(tag)) {
          return new FragmentReactionsListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reactions_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADRECEIPTDIALOG: {
        if ("layout/fragment_read_receipt_dialog_0".equals(tag)) {
          return new FragmentReadReceiptDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_receipt_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTGAMES: {
        if ("layout/fragment_recent_games_0".equals(tag)) {
          return new FragmentRecentGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_games is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTS: {
        if ("layout/fragment_recents_0".equals(tag)) {
          return new FragmentRecentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMIX: {
        if ("layout/fragment_remix_0".equals(tag)) {
          return new FragmentRemixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remix is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPROMO: {
        if ("layout/fragment_settings_promo_0".equals(tag)) {
          return new FragmentSettingsPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTCALL: {
        if ("layout/fragment_start_call_0".equals(tag)) {
          return new FragmentStartCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYPLAYER: {
        if ("layout/fragment_story_player_0".equals(tag)) {
          return new FragmentStoryPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYVIEWS: {
        if ("layout/fragment_story_views_0".equals(tag)) {
          return new FragmentStoryViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_views is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITIONSDIALOG: {
        if ("layout/fragment_terms_and_conditions_dialog_0".equals(tag)) {
          return new FragmentTermsAndConditionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSLATIONS: {
        if ("layout/fragment_translations_0".equals(tag)) {
          return new FragmentTranslationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDING: {
        if ("layout/fragment_trending_0".equals(tag)) {
          return new FragmentTrendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trending is invalid. Received: " + tag);
      }
      // Item layouts such as this one (number 129, group 2 since 128 / 50 = 2) go through the same
      // tag check as activity roots. Any row view bound through this mapper must therefore carry
      // its own layout's tag.
      case  LAYOUT_GAMESELECTIONITEM: {
        if ("layout/game_selection_item_0".equals(tag)) {
          return new GameSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTREQUESTINGSELECTIONITEM: {
        if ("layout/gift_requesting_selection_item_0".equals(tag)) {
          return new GiftRequestingSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_requesting_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTSELECTIONITEM: {
        if ("layout/gift_selection_item_0".equals(tag)) {
          return new GiftSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATGAMES: {
        if ("layout/item_chat_games_0".equals(tag)) {
          return new ItemChatGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATGIFTPLACEHOLDER: {
        if ("layout/item_chat_gift_placeholder_0".equals(tag)) {
          return new ItemChatGiftPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_gift_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATGIFTS: {
        if ("layout/item_chat_gifts_0".equals(tag)) {
          return new ItemChatGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARBYPLACE: {
        if ("layout/item_nearby_place_0".equals(tag)) {
          return new ItemNearbyPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSLATIONOPTIONS: {
        if ("layout/item_translation_options_0".equals(tag)) {
          return new ItemTranslationOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_translation_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIOLATIONS: {
        if ("layout/item_violations_0".equals(tag)) {
          return new ItemViolationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_violations is invalid. Received: " + tag);
      }
      // Number 139 has a name that itself begins with layout, so its full tag reads layout, a
      // slash, layout_inapp_no_notifications, then _0. The doubled word is expected, and the
      // equals check treats it like any other tag.
      case  LAYOUT_LAYOUTINAPPNONOTIFICATIONS: {
        if ("layout/layout_inapp_no_notifications_0".equals(tag)) {
          return new LayoutInappNoNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inapp_no_notifications is invalid. Received: " + tag);
      }
      // Number 140, since (140 - 1) / 50 = 2 puts it in the third group. This bottom sheet's name
      // does not begin with bottom_sheet, so it sorts near the end and its case sits here, far
      // from the other bottom sheets at 38 to 41.
      case  LAYOUT_PENDINGTRANSFERBOTTOMSHEET: {
        if ("layout/pending_transfer_bottom_sheet_0".equals(tag)) {
          return new PendingTransferBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_transfer_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSDIALOGFRAGMENT: {
        if ("layout/subscriptions_dialog_fragment_0".equals(tag)) {
          return new SubscriptionsDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriptions_dialog_fragment is invalid. Received: " + tag);
      }
      // Case for the highest internal number, 142; (142 - 1) / 50 = 2 keeps it in this group. Its
      // tag string and its InnerLayoutIdLookup key are the same text, which is what lets
      // getLayoutId and this check agree on one layout.
      case  LAYOUT_WARNINGBASEDIALOGFRAGMENT: {
        if ("layout/warning_base_dialog_fragment_0".equals(tag)) {
          return new WarningBaseDialogFragmentBindingImpl(component, view);
        }
        // Last throw in the file. With it, every one of the 142 cases ends either by returning a
        // new binding or by throwing, so a matched case never returns null.
        throw new IllegalArgumentException("The tag for warning_base_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // Fallback for any number this switch does not list, such as 143 to 150, which the group
    // arithmetic would route here without a matching case.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It converts layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, returns null for unknown ids, requires the root view to have a tag,
   * picks one of three group methods by integer division, and returns whatever that method builds.
   * The possible outcomes are null for a layout this mapper does not know, a RuntimeException for
   * an untagged view, an IllegalArgumentException for a tag belonging to the wrong layout, and a
   * new binding otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table yields 0 here, because that is what SparseIntArray.get
    // returns for a missing key. Every known layout maps to a value from 1 to 142, so this one
    // number tells a known layout from an unknown one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every view check and return null at the end, so their view's tag is
    // never read. With a null view, an unknown layout therefore returns null, while a known layout
    // makes the next line throw a NullPointerException.
    if (localizedLayoutId > 0) {
      // The tag is read once, and the same object is passed down to the group method, so the
      // comparison and the error message there both see this one value.
      Object tag = view.getTag();
      if (tag == null) {
        // An untagged root cannot be checked against the expected layout string, so the method
        // stops here. The exception is a plain RuntimeException, not the IllegalArgumentException
        // used for a tag that is present but wrong, so a caller can tell the two failures apart by
        // type.
        throw new RuntimeException("view must have a tag");
      }
      // Lookups are split into groups of 50 internal ids
      int groupIndex = (localizedLayoutId - 0x1) / 50;
      // Worked values of groupIndex: numbers 1 to 50 give 0, 51 to 100 give 1, and 101 to 142 give
      // 2. For example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. Subtracting 1 first is what
      // keeps 50 and 100 in the lower group, since 50 / 50 alone would give 1. A group index with
      // no case below falls out of the switch to the final null.
      switch(groupIndex) {
        case 0: {
          // The first group covers the activities, the bottom_sheet layouts and the first chat
          // items, numbers 1 to 50. The localized number, not the raw layoutId, is passed on,
          // because that method's case labels are internal numbers.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Second group, numbers 51 to 100. The call's result is returned directly, so an
          // exception from the tag check reaches this method's caller unchanged.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Third group, numbers 101 to 142. Like the other two branches, it returns and never
          // falls through to the null below.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is the answer both for an unknown layout and for a group index without a case; in
    // neither situation does the caller receive an exception.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views, passed as an array. It performs
   * the same early checks as the single-view method: empty input, an unknown layout, and a missing
   * tag on the first root. No layout in this mapper has a multi-root case, so every path that does
   * not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null array and an empty one are treated alike. Both return null before the array is
    // indexed, so views[0] below is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-missing rule as the single-view method; a known layout gives a value of
    // 1 or more and passes this test.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first root's tag is inspected; the other elements of the array are not examined. A
    // null first element would make this call throw a NullPointerException.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached for a known layout whose first root has a tag. This mapper builds no multi-root
    // binding, so the result is null here too.
    return null;
  }

  /**
   * Reverse of the tag check: given a tag string, returns the R.layout id of the layout it names,
   * or 0 when the tag is null or not recognised. The first call with a non-null tag triggers
   * initialisation of InnerLayoutIdLookup, so the 142-entry HashMap is built only if this method
   * is used. Its result can be passed straight to getDataBinder as the layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return also means a null tag never causes InnerLayoutIdLookup to be initialised.
    if (tag == null) {
      return 0;
    }
    // Exact string match against the same texts compared in the switch methods. The activity_main
    // tag with suffix _0 returns the resource id of activity_main, while the same name with any
    // other suffix is not a key and gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is required because the conditional expression unboxes the Integer
    // to an int, and unboxing a null would throw a NullPointerException. With the check, an
    // unknown tag becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable variable id into the name used for it in layouts, through InnerBrLookup. Ids
   * 0 to 6 have names; any other id, including a negative one, returns null, because
   * SparseArray.get returns null for a missing key. The first call triggers initialisation of
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, so a caller that passes an id outside 0 to 6 must be ready for null.
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, for the runtime to consult as well. The list is
   * built anew on each call and holds exactly one element: a fresh instance of the base adapters
   * DataBinderMapperImpl from the AndroidX data binding library. That class has the same simple
   * name as this one but lives in another package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below; adding another dependency would just make the list
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required here. An unqualified DataBinderMapperImpl would refer
    // to this class itself, and the method would return a mapper that lists itself as its own
    // dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Callers receive a mutable ArrayList. Since a new list is built on each call, changes a
    // caller makes affect only that call's list.
    return result;
  }

  /**
   * Holds the id-to-name table for bindable variables in a nested class. Under the Java rule that
   * a class is initialised on first use of its static field, the table is built only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 equals the number of entries put below, ids 0 through 6, so the SparseArray does
     * not grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to the name _all, so convertBrIdToString(0) returns that string rather than
      // null.
      sKeys.put(0, "_all");
      // Ids follow the order of the names by character code: _all comes first because the
      // underscore sorts before lowercase letters, and the item names that follow are ordered by
      // their first differing letter, I, N, then V.
      sKeys.put(1, "itemInAppNotification");
      sKeys.put(2, "itemNearbyPlace");
      sKeys.put(3, "itemViolation");
      sKeys.put(4, "profileViewModel");
      sKeys.put(5, "translationOptionHolder");
      // Id 6 is the highest entry, so convertBrIdToString(7) finds no key and returns null.
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Because it sits in its own nested class, the
   * HashMap and its 142 string keys are created only on the first getLayoutId call with a non-null
   * tag. It never touches INTERNAL_LAYOUT_ID_LOOKUP, so its values must be kept consistent with
   * that table by hand.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 142, java.util.HashMap rounds up to a table of 256 buckets; at
     * the default load factor of 0.75 it resizes only after 192 entries, so the 142 puts below
     * never trigger a rehash. Keys are compared with String.equals and hashCode, so the lookup is
     * exact and case-sensitive.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // Each key must be the same text as the literal compared in the matching switch case. If the
      // two drift apart, getLayoutId would map a tag to a layout whose getDataBinder check then
      // rejects that very tag. The value stored is the resource id, not the internal number, so it
      // can be passed straight back into getDataBinder as layoutId.
      sKeys.put("layout/activity_age_verification_failed_0", com.evviren.hola.app.R.layout.activity_age_verification_failed);
      sKeys.put("layout/activity_app_settings_0", com.evviren.hola.app.R.layout.activity_app_settings);
      sKeys.put("layout/activity_audio_call_0", com.evviren.hola.app.R.layout.activity_audio_call);
      sKeys.put("layout/activity_authentication_0", com.evviren.hola.app.R.layout.activity_authentication);
      sKeys.put("layout/activity_availability_0", com.evviren.hola.app.R.layout.activity_availability);
      sKeys.put("layout/activity_banned_0", com.evviren.hola.app.R.layout.activity_banned);
      sKeys.put("layout/activity_blocked_users_0", com.evviren.hola.app.R.layout.activity_blocked_users);
      sKeys.put("layout/activity_call_permissions_0", com.evviren.hola.app.R.layout.activity_call_permissions);
      sKeys.put("layout/activity_challenge_list_0", com.evviren.hola.app.R.layout.activity_challenge_list);
      sKeys.put("layout/activity_conversation_chat_0", com.evviren.hola.app.R.layout.activity_conversation_chat);
      sKeys.put("layout/activity_credit_history_0", com.evviren.hola.app.R.layout.activity_credit_history);
      sKeys.put("layout/activity_device_permission_0", com.evviren.hola.app.R.layout.activity_device_permission);
      sKeys.put("layout/activity_follow_list_0", com.evviren.hola.app.R.layout.activity_follow_list);
      sKeys.put("layout/activity_game_holder_0", com.evviren.hola.app.R.layout.activity_game_holder);
      sKeys.put("layout/activity_gift_about_0", com.evviren.hola.app.R.layout.activity_gift_about);
      sKeys.put("layout/activity_gifts_0", com.evviren.hola.app.R.layout.activity_gifts);
      sKeys.put("layout/activity_in_app_notification_0", com.evviren.hola.app.R.layout.activity_in_app_notification);
      sKeys.put("layout/activity_konfetti_0", com.evviren.hola.app.R.layout.activity_konfetti);
      // Example: getLayoutId with the activity_main tag returns the activity_main resource id.
      // Feeding that id to getDataBinder yields 19 from the sparse table, then group 0, then an
      // ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", com.evviren.hola.app.R.layout.activity_main);
      sKeys.put("layout/activity_media_upload_0", com.evviren.hola.app.R.layout.activity_media_upload);
      sKeys.put("layout/activity_native_ad_0", com.evviren.hola.app.R.layout.activity_native_ad);
      sKeys.put("layout/activity_photo_view_0", com.evviren.hola.app.R.layout.activity_photo_view);
      sKeys.put("layout/activity_pre_call_0", com.evviren.hola.app.R.layout.activity_pre_call);
      sKeys.put("layout/activity_pricing_0", com.evviren.hola.app.R.layout.activity_pricing);
      sKeys.put("layout/activity_privacy_0", com.evviren.hola.app.R.layout.activity_privacy);
      sKeys.put("layout/activity_profile_edit_0", com.evviren.hola.app.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_profile_photo_slider_0", com.evviren.hola.app.R.layout.activity_profile_photo_slider);
      sKeys.put("layout/activity_profile_views_0", com.evviren.hola.app.R.layout.activity_profile_views);
      sKeys.put("layout/activity_random_call_0", com.evviren.hola.app.R.layout.activity_random_call);
      sKeys.put("layout/activity_splash_0", com.evviren.hola.app.R.layout.activity_splash);
      sKeys.put("layout/activity_store_0", com.evviren.hola.app.R.layout.activity_store);
      sKeys.put("layout/activity_story_history_0", com.evviren.hola.app.R.layout.activity_story_history);
      sKeys.put("layout/activity_story_player_0", com.evviren.hola.app.R.layout.activity_story_player);
      sKeys.put("layout/activity_story_upload_0", com.evviren.hola.app.R.layout.activity_story_upload);
      sKeys.put("layout/activity_video_call_0", com.evviren.hola.app.R.layout.activity_video_call);
      sKeys.put("layout/activity_violations_0", com.evviren.hola.app.R.layout.activity_violations);
      sKeys.put("layout/activity_web_view_0", com.evviren.hola.app.R.layout.activity_web_view);
      sKeys.put("layout/bottom_sheet_after_report_photo_story_0", com.evviren.hola.app.R.layout.bottom_sheet_after_report_photo_story);
      sKeys.put("layout/bottom_sheet_location_selector_0", com.evviren.hola.app.R.layout.bottom_sheet_location_selector);
      sKeys.put("layout/bottom_sheet_remove_suspension_0", com.evviren.hola.app.R.layout.bottom_sheet_remove_suspension);
      sKeys.put("layout/bottom_sheet_violations_0", com.evviren.hola.app.R.layout.bottom_sheet_violations);
      sKeys.put("layout/chat_incoming_game_item_0", com.evviren.hola.app.R.layout.chat_incoming_game_item);
      sKeys.put("layout/chat_incoming_gift_item_0", com.evviren.hola.app.R.layout.chat_incoming_gift_item);
      sKeys.put("layout/chat_incoming_text_message_0", com.evviren.hola.app.R.layout.chat_incoming_text_message);
      sKeys.put("layout/chat_item_accepted_call_permission_0", com.evviren.hola.app.R.layout.chat_item_accepted_call_permission);
      sKeys.put("layout/chat_item_call_info_0", com.evviren.hola.app.R.layout.chat_item_call_info);
      sKeys.put("layout/chat_item_date_0", com.evviren.hola.app.R.layout.chat_item_date);
      sKeys.put("layout/chat_item_incoming_audio_0", com.evviren.hola.app.R.layout.chat_item_incoming_audio);
      sKeys.put("layout/chat_item_incoming_call_0", com.evviren.hola.app.R.layout.chat_item_incoming_call);
      sKeys.put("layout/chat_item_incoming_call_enable_notification_0", com.evviren.hola.app.R.layout.chat_item_incoming_call_enable_notification);
      // Key order here mirrors the internal numbering, so this entry is the 51st and matches the
      // first case of internalGetViewDataBinding1. The HashMap itself ignores order; the position
      // only helps a reader line the tables up.
      sKeys.put("layout/chat_item_incoming_call_insufficient_credits_0", com.evviren.hola.app.R.layout.chat_item_incoming_call_insufficient_credits);
      sKeys.put("layout/chat_item_incoming_call_permission_0", com.evviren.hola.app.R.layout.chat_item_incoming_call_permission);
      sKeys.put("layout/chat_item_incoming_emoji_0", com.evviren.hola.app.R.layout.chat_item_incoming_emoji);
      sKeys.put("layout/chat_item_incoming_gif_0", com.evviren.hola.app.R.layout.chat_item_incoming_gif);
      sKeys.put("layout/chat_item_incoming_photo_0", com.evviren.hola.app.R.layout.chat_item_incoming_photo);
      sKeys.put("layout/chat_item_incoming_reaction_0", com.evviren.hola.app.R.layout.chat_item_incoming_reaction);
      sKeys.put("layout/chat_item_incoming_story_question_0", com.evviren.hola.app.R.layout.chat_item_incoming_story_question);
      sKeys.put("layout/chat_item_incoming_story_reaction_0", com.evviren.hola.app.R.layout.chat_item_incoming_story_reaction);
      sKeys.put("layout/chat_item_incoming_time_0", com.evviren.hola.app.R.layout.chat_item_incoming_time);
      sKeys.put("layout/chat_item_incoming_video_0", com.evviren.hola.app.R.layout.chat_item_incoming_video);
      sKeys.put("layout/chat_item_load_more_message_0", com.evviren.hola.app.R.layout.chat_item_load_more_message);
      sKeys.put("layout/chat_item_outgoing_audio_0", com.evviren.hola.app.R.layout.chat_item_outgoing_audio);
      sKeys.put("layout/chat_item_outgoing_call_0", com.evviren.hola.app.R.layout.chat_item_outgoing_call);
      sKeys.put("layout/chat_item_outgoing_call_enable_notification_0", com.evviren.hola.app.R.layout.chat_item_outgoing_call_enable_notification);
      sKeys.put("layout/chat_item_outgoing_call_permission_0", com.evviren.hola.app.R.layout.chat_item_outgoing_call_permission);
      sKeys.put("layout/chat_item_outgoing_emoji_0", com.evviren.hola.app.R.layout.chat_item_outgoing_emoji);
      sKeys.put("layout/chat_item_outgoing_gif_0", com.evviren.hola.app.R.layout.chat_item_outgoing_gif);
      sKeys.put("layout/chat_item_outgoing_photo_0", com.evviren.hola.app.R.layout.chat_item_outgoing_photo);
      sKeys.put("layout/chat_item_outgoing_reaction_0", com.evviren.hola.app.R.layout.chat_item_outgoing_reaction);
      sKeys.put("layout/chat_item_outgoing_story_question_0", com.evviren.hola.app.R.layout.chat_item_outgoing_story_question);
      sKeys.put("layout/chat_item_outgoing_story_reaction_0", com.evviren.hola.app.R.layout.chat_item_outgoing_story_reaction);
      sKeys.put("layout/chat_item_outgoing_time_0", com.evviren.hola.app.R.layout.chat_item_outgoing_time);
      sKeys.put("layout/chat_item_outgoing_video_0", com.evviren.hola.app.R.layout.chat_item_outgoing_video);
      sKeys.put("layout/chat_item_outgoing_video_in_progress_0", com.evviren.hola.app.R.layout.chat_item_outgoing_video_in_progress);
      sKeys.put("layout/chat_item_read_receipt_tooltip_0", com.evviren.hola.app.R.layout.chat_item_read_receipt_tooltip);
      sKeys.put("layout/chat_item_rejected_call_permission_0", com.evviren.hola.app.R.layout.chat_item_rejected_call_permission);
      sKeys.put("layout/chat_outgoing_game_item_0", com.evviren.hola.app.R.layout.chat_outgoing_game_item);
      sKeys.put("layout/chat_outgoing_gift_item_0", com.evviren.hola.app.R.layout.chat_outgoing_gift_item);
      sKeys.put("layout/chat_outgoing_text_message_0", com.evviren.hola.app.R.layout.chat_outgoing_text_message);
      sKeys.put("layout/chat_unsupported_message_0", com.evviren.hola.app.R.layout.chat_unsupported_message);
      sKeys.put("layout/countries_dialog_fragment_0", com.evviren.hola.app.R.layout.countries_dialog_fragment);
      sKeys.put("layout/dialog_fragment_age_verification_0", com.evviren.hola.app.R.layout.dialog_fragment_age_verification);
      sKeys.put("layout/dialog_fragment_app_review_0", com.evviren.hola.app.R.layout.dialog_fragment_app_review);
      sKeys.put("layout/dialog_fragment_bottomsheet_add_to_story_0", com.evviren.hola.app.R.layout.dialog_fragment_bottomsheet_add_to_story);
      sKeys.put("layout/dialog_fragment_contact_us_0", com.evviren.hola.app.R.layout.dialog_fragment_contact_us);
      sKeys.put("layout/dialog_fragment_google_service_warning_0", com.evviren.hola.app.R.layout.dialog_fragment_google_service_warning);
      sKeys.put("layout/dialog_fragment_instagram_popup_0", com.evviren.hola.app.R.layout.dialog_fragment_instagram_popup);
      sKeys.put("layout/dialog_fragment_location_permission_info_0", com.evviren.hola.app.R.layout.dialog_fragment_location_permission_info);
      sKeys.put("layout/dialog_fragment_location_settings_request_0", com.evviren.hola.app.R.layout.dialog_fragment_location_settings_request);
      sKeys.put("layout/dialog_fragment_sub_promotion_0", com.evviren.hola.app.R.layout.dialog_fragment_sub_promotion);
      sKeys.put("layout/dialog_game_report_bottom_sheet_0", com.evviren.hola.app.R.layout.dialog_game_report_bottom_sheet);
      sKeys.put("layout/dialog_report_game_0", com.evviren.hola.app.R.layout.dialog_report_game);
      sKeys.put("layout/fragment_app_settings_0", com.evviren.hola.app.R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_browse_0", com.evviren.hola.app.R.layout.fragment_browse);
      sKeys.put("layout/fragment_call_profile_0", com.evviren.hola.app.R.layout.fragment_call_profile);
      sKeys.put("layout/fragment_call_search_0", com.evviren.hola.app.R.layout.fragment_call_search);
      sKeys.put("layout/fragment_calls_0", com.evviren.hola.app.R.layout.fragment_calls);
      sKeys.put("layout/fragment_challenge_0", com.evviren.hola.app.R.layout.fragment_challenge);
      sKeys.put("layout/fragment_chat_0", com.evviren.hola.app.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_games_0", com.evviren.hola.app.R.layout.fragment_chat_games);
      // The 101st key, fragment_chat_gifts, corresponds to the first case of
      // internalGetViewDataBinding2. Its value is the resource id, which getDataBinder turns back
      // into 101.
      sKeys.put("layout/fragment_chat_gifts_0", com.evviren.hola.app.R.layout.fragment_chat_gifts);
      sKeys.put("layout/fragment_chat_placeholder_0", com.evviren.hola.app.R.layout.fragment_chat_placeholder);
      sKeys.put("layout/fragment_conversations_0", com.evviren.hola.app.R.layout.fragment_conversations);
      sKeys.put("layout/fragment_discover_0", com.evviren.hola.app.R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_main_0", com.evviren.hola.app.R.layout.fragment_discover_main);
      sKeys.put("layout/fragment_game_holder_0", com.evviren.hola.app.R.layout.fragment_game_holder);
      sKeys.put("layout/fragment_games_0", com.evviren.hola.app.R.layout.fragment_games);
      sKeys.put("layout/fragment_instant_0", com.evviren.hola.app.R.layout.fragment_instant);
      sKeys.put("layout/fragment_live_0", com.evviren.hola.app.R.layout.fragment_live);
      sKeys.put("layout/fragment_match_and_play_0", com.evviren.hola.app.R.layout.fragment_match_and_play);
      sKeys.put("layout/fragment_missed_match_0", com.evviren.hola.app.R.layout.fragment_missed_match);
      sKeys.put("layout/fragment_multi_story_player_0", com.evviren.hola.app.R.layout.fragment_multi_story_player);
      sKeys.put("layout/fragment_new_discover_0", com.evviren.hola.app.R.layout.fragment_new_discover);
      sKeys.put("layout/fragment_profile_0", com.evviren.hola.app.R.layout.fragment_profile);
      sKeys.put("layout/fragment_question_element_respond_0", com.evviren.hola.app.R.layout.fragment_question_element_respond);
      sKeys.put("layout/fragment_reactions_0", com.evviren.hola.app.R.layout.fragment_reactions);
      sKeys.put("layout/fragment_reactions_listing_0", com.evviren.hola.app.R.layout.fragment_reactions_listing);
      sKeys.put("layout/fragment_read_receipt_dialog_0", com.evviren.hola.app.R.layout.fragment_read_receipt_dialog);
      sKeys.put("layout/fragment_recent_games_0", com.evviren.hola.app.R.layout.fragment_recent_games);
      sKeys.put("layout/fragment_recents_0", com.evviren.hola.app.R.layout.fragment_recents);
      sKeys.put("layout/fragment_remix_0", com.evviren.hola.app.R.layout.fragment_remix);
      sKeys.put("layout/fragment_settings_promo_0", com.evviren.hola.app.R.layout.fragment_settings_promo);
      sKeys.put("layout/fragment_start_call_0", com.evviren.hola.app.R.layout.fragment_start_call);
      sKeys.put("layout/fragment_story_player_0", com.evviren.hola.app.R.layout.fragment_story_player);
      sKeys.put("layout/fragment_story_views_0", com.evviren.hola.app.R.layout.fragment_story_views);
      sKeys.put("layout/fragment_terms_and_conditions_dialog_0", com.evviren.hola.app.R.layout.fragment_terms_and_conditions_dialog);
      sKeys.put("layout/fragment_translations_0", com.evviren.hola.app.R.layout.fragment_translations);
      sKeys.put("layout/fragment_trending_0", com.evviren.hola.app.R.layout.fragment_trending);
      sKeys.put("layout/game_selection_item_0", com.evviren.hola.app.R.layout.game_selection_item);
      sKeys.put("layout/gift_requesting_selection_item_0", com.evviren.hola.app.R.layout.gift_requesting_selection_item);
      sKeys.put("layout/gift_selection_item_0", com.evviren.hola.app.R.layout.gift_selection_item);
      sKeys.put("layout/item_chat_games_0", com.evviren.hola.app.R.layout.item_chat_games);
      sKeys.put("layout/item_chat_gift_placeholder_0", com.evviren.hola.app.R.layout.item_chat_gift_placeholder);
      sKeys.put("layout/item_chat_gifts_0", com.evviren.hola.app.R.layout.item_chat_gifts);
      sKeys.put("layout/item_nearby_place_0", com.evviren.hola.app.R.layout.item_nearby_place);
      sKeys.put("layout/item_notification_0", com.evviren.hola.app.R.layout.item_notification);
      sKeys.put("layout/item_translation_options_0", com.evviren.hola.app.R.layout.item_translation_options);
      sKeys.put("layout/item_violations_0", com.evviren.hola.app.R.layout.item_violations);
      sKeys.put("layout/layout_inapp_no_notifications_0", com.evviren.hola.app.R.layout.layout_inapp_no_notifications);
      sKeys.put("layout/pending_transfer_bottom_sheet_0", com.evviren.hola.app.R.layout.pending_transfer_bottom_sheet);
      sKeys.put("layout/subscriptions_dialog_fragment_0", com.evviren.hola.app.R.layout.subscriptions_dialog_fragment);
      // Last of the 142 keys, one per internal constant. A layout left out of this block would
      // still bind through getDataBinder, but getLayoutId would answer 0 for its tag.
      sKeys.put("layout/warning_base_dialog_fragment_0", com.evviren.hola.app.R.layout.warning_base_dialog_fragment);
    }
  }
}
