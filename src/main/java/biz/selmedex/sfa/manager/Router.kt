/*
 * Routes one activity to its screens: it shows dialog fragments, starts other activities and swaps
 * fragments in the main container. Each dialog-fragment method first looks up its tag and shows a
 * new instance only when none is found, so repeated calls do not stack copies. Fragment screens go
 * through openFragment, which replaces the fragment in place when the host is MainActivity and
 * otherwise relaunches MainActivity with the tag and arguments as extras. Trade outlet entry
 * points clear the activity's ViewModelStore and the fragment back stack before opening, so that
 * screen starts from a fresh state.
 */
package biz.selmedex.sfa.manager

import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import biz.selmedex.sfa.R
import biz.selmedex.sfa.activities.MainActivity
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.activities.customCheckIns.CustomCheckInsActivity
import biz.selmedex.sfa.activities.synchronization.SynchronizationActivity
import biz.selmedex.sfa.activities.tradeOutletActivity.create.CreateTradeOutletFragment
import biz.selmedex.sfa.calendarRef.CalendarFragment
import biz.selmedex.sfa.camera.CameraActivityRefactor
import biz.selmedex.sfa.camera.PhotoResult
import biz.selmedex.sfa.core.utils.Constants
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.data.models.mappers.LocationMapper
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.data.models.models.notification.Event
import biz.selmedex.sfa.data.models.models.survey.Survey
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher
import biz.selmedex.sfa.di.scopes.task.ActivityScope
import biz.selmedex.sfa.failureDistance.FailureDistanceDialogFragment
import biz.selmedex.sfa.globalSearch.GlobalSearchFragment
import biz.selmedex.sfa.tradeOutlet.TradeOutletFragment
import biz.selmedex.sfa.ui.catalog.CatalogActivity
import biz.selmedex.sfa.ui.dialog.ProgressDialog
import biz.selmedex.sfa.ui.dialog.UpdateNotesDialog
import biz.selmedex.sfa.ui.equipment.EquipmentActivity
import biz.selmedex.sfa.ui.order_deprecated.settings.OrderSettingsActivity
import biz.selmedex.sfa.ui.preferences.PreferencesActivity
import biz.selmedex.sfa.ui.questionnaire.SurveyListActivity
import biz.selmedex.sfa.ui.questionnaire.questionnaire.QuestionnaireActivity
import biz.selmedex.sfa.ui.refund.relationshipSettings.RelationshipSettingsActivity
import biz.selmedex.sfa.ui.reports.base.ReportsActivity
import biz.selmedex.sfa.ui.route_map.RouteMapActivity
import biz.selmedex.sfa.ui.social_network_support.SocialNetworkSupportDialog
import biz.selmedex.sfa.ui.storeCheck.StoreCheckActivity
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.CheckInTypeDialog
import biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialog
import biz.selmedex.sfa.ui.user_profile.dialogs.encashed.UserEncashedDialog
import biz.selmedex.sfa.userProfile.UserProfileFragment
import javax.inject.Inject

/**
 * Activity-scoped, so it holds the FragmentActivity it was injected for; the publisher is used
 * only by the timestamp-based navigateToTradeOutlet.
 */
@ActivityScope
class Router @Inject constructor(
    private val mActivity: FragmentActivity,
    private val mCurrentTradeOutletPublisher: CurrentTradeOutletPublisher
) {

    /**
     * The as? cast yields null when no fragment has this tag or it is not a ProgressDialog, so the
     * call then does nothing.
     */
    fun hideProgressDialog() {
        (mActivity.supportFragmentManager.findFragmentByTag("ProgressDialog") as? ProgressDialog)?.dismiss()
    }

    fun showProgressDialog() {
        // The same tag string must be used for lookup and show; if they differed, every call would
        // add another progress dialog.
        if (mActivity.supportFragmentManager.findFragmentByTag("ProgressDialog") == null) {
            ProgressDialog().show(mActivity.supportFragmentManager, "ProgressDialog")
        }
    }

    fun showUserStatisticsDialog() {
        if (mActivity.supportFragmentManager.findFragmentByTag("UserStatisticsDialog") == null) {
            UserStatisticsDialog.newInstance().show(mActivity.supportFragmentManager, "UserStatisticsDialog")
        }
    }

    fun showSocialNetworkSupportDialog() {
        if (mActivity.supportFragmentManager.findFragmentByTag("SocialNetworkSupportDialog") == null) {
            SocialNetworkSupportDialog.newInstance().show(mActivity.supportFragmentManager, "SocialNetworkSupportDialog")
        }
    }

    fun showUserEncashedDialog() {
        if (mActivity.supportFragmentManager.findFragmentByTag("UserEncashedDialog") == null) {
            UserEncashedDialog.newInstance().show(mActivity.supportFragmentManager, "UserEncashedDialog")
        }
    }

    fun showUpdateNotesDialog() {
        if (mActivity.supportFragmentManager.findFragmentByTag("UpdateNotesDialog") == null) {
            UpdateNotesDialog().show(mActivity.supportFragmentManager, "UpdateNotesDialog")
        }
    }

    fun navigateToSurveys() {
        val intent = Intent(mActivity, SurveyListActivity::class.java)
        // Only the new-task flag is added and the current activity is not finished, so it stays
        // beneath the survey list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mActivity.startActivity(intent)
    }

    fun navigateToUserProfile()  {
        // Passed false for addToBackStack, so Back does not return to the previous fragment from
        // the profile.
        openFragment(fragment = UserProfileFragment(), tag = "UserProfileFragment", false)
    }

    fun navigateToContact(tradeOutletId: String) {

        // Clearing the store drops every ViewModel scoped to this activity, so the new fragment
        // cannot bind to view models left by the previous screen; it must run before the fragment
        // is opened.
        mActivity.viewModelStore.clear()
        clearBackStack()
        // Unlike the other trade outlet entry points, this keeps the default addToBackStack =
        // true, so the freshly cleared stack gets one entry.
        openFragment(fragment = TradeOutletFragment.newInstance(contactId = tradeOutletId), tag = "TradeOutletFragmentRef")
    }

    fun navigateToStoreCheck() {
        val intent = Intent(mActivity, StoreCheckActivity::class.java)
        mActivity.startActivity(intent)
    }

    fun navigateToRefund() {
        val intent = Intent(mActivity, RelationshipSettingsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mActivity.startActivity(intent)
    }

    fun navigateToCatalog(onTradeOutletId: String? = null) {
        val intent = Intent(mActivity, CatalogActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A null onTradeOutletId is still put as the extra, as a null String.
        intent.putExtra("on_trade_outlet", onTradeOutletId)
        mActivity.startActivity(intent)
        // The intent clears activities above an existing catalog instance, and finishing this one
        // keeps Back from returning here.
        mActivity.finish()
    }

    fun navigateToEquipment() {
        val intent = Intent(mActivity, EquipmentActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mActivity.startActivity(intent)
    }

    fun navigateToRouteMap() {
        val intent = Intent(mActivity, RouteMapActivity::class.java)
        // Assigning flags replaces any that were set; on a fresh intent this matches addFlags.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mActivity.startActivity(intent)
        mActivity.finish()
    }

    fun navigateToCustomCheckInsFragment() {
        val intent = Intent(mActivity, CustomCheckInsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mActivity.startActivity(intent)
        mActivity.finish()
    }

    fun navigateToReportsFragment() {
        val intent = Intent(mActivity, ReportsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mActivity.startActivity(intent)
        mActivity.finish()
    }

    fun navigateToPreferences() {
        val intent = Intent(mActivity, PreferencesActivity::class.java)
        mActivity.startActivity(intent)
    }

    fun navigateToOrderSettings(tradeOutletId: String?) {
        val intent = Intent(mActivity, OrderSettingsActivity::class.java)
        // The settings mode is always create_order here; tradeOutletId may be null and is passed
        // through as is.
        intent.putExtra("settings_mode", "create_order")
        intent.putExtra(Constants.TRADE_OUTLET_ID, tradeOutletId)
        mActivity.startActivity(intent)
    }

    fun navigateToCamera() {
        val intent =
            CameraActivityRefactor.newIntent(mActivity, PhotoResult.SAVE_TO_BD, isCircleMenu = true)
        mActivity.startActivity(intent)
    }

    fun showFailureDistanceDialog(distanceToClient: Int) {
        if (mActivity.supportFragmentManager.findFragmentByTag("FailureLocationDialogFragment") == null){
            // The guard tag is FailureLocationDialogFragment rather than the class name; lookup
            // and show must keep using the same string.
            FailureDistanceDialogFragment.newInstance(distanceToClient)
                .show(mActivity.supportFragmentManager, "FailureLocationDialogFragment")
        }
    }


    fun navigateToSearch() {
        if (mActivity.supportFragmentManager.findFragmentByTag("GlobalSearchFragment") == null) {
            // The keyboard is hidden before the search dialog appears, and only when no search
            // fragment is already attached.
            Utils.hideKeyboard(mActivity, mActivity.window.decorView)
            GlobalSearchFragment().show(mActivity.supportFragmentManager, "GlobalSearchFragment")
        }
    }

    /**
     * A new dialog is built on every call, but it is shown only when no CheckInTypeDialog tag is
     * found; in that case the returned instance is never displayed.
     */
    fun showCheckInTypeDialog(location: Location?): CheckInTypeDialog {
        val mapLocation = LocationMapper.map(location)
        val dialog = CheckInTypeDialog.newInstance(mapLocation)
        if (mActivity.supportFragmentManager.findFragmentByTag("CheckInTypeDialog") == null) {
            dialog.show(mActivity.supportFragmentManager, "CheckInTypeDialog")
        }
        return dialog
    }

    fun navigateToSurvey(survey: Survey){
        val intent = Intent(mActivity, QuestionnaireActivity::class.java)
        intent.putExtra("key_survey_id", survey.id)
        intent.putExtra("key_survey_name", survey.name)
        intent.putExtra("key_survey_description", survey.description)
        // key_is_from_trigger is always true here, while the mandatory flag comes from the
        // survey's trigger.
        intent.putExtra("key_is_mandatory", survey.trigger.required)
        intent.putExtra("key_is_from_trigger", true)
        // Started from the activity, so the result arrives in that activity's onActivityResult
        // under QUESTIONNAIRE_REQUEST_CODE.
        mActivity.startActivityForResult(intent, BaseActivity.QUESTIONNAIRE_REQUEST_CODE)
    }


    fun showCheckInDialog(isCheckIn: Boolean = true) {
        // For example, showCheckInDialog(false) picks the check-out title; the dialog has a title
        // and an OK button but no message.
        val titleRes = if (isCheckIn) R.string.notification_check_in else R.string.notification_check_out
        AlertDialog.Builder(mActivity)
                .setTitle(titleRes)
                .setPositiveButton(R.string.ok, CheckInDismissListener.instance)
                .create()
                .show()
    }

    /**
     * One shared instance is enough because the listener has no fields and holds no reference to
     * an activity or dialog.
     */
    private class CheckInDismissListener private constructor(): DialogInterface.OnClickListener {
        companion object {
            val instance = CheckInDismissListener()
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * messageRes is a string resource id shown under the fixed cannot-create-order title.
     */
    fun showErrorDebtDialog(messageRes: Int) {
        AlertDialog.Builder(mActivity)
                .setTitle(R.string.can_not_create_order)
                .setMessage(messageRes)
                .setPositiveButton(R.string.ok, DebtDismissListener.instance)
                .create()
                .show()
    }

    /**
     * acquaintedClicked runs only when the positive button is pressed; closing the dialog with
     * Back or a touch outside never calls it.
     */
    fun showWarningDebtDialog(messageRes: Int, acquaintedClicked: () -> Unit) {
        AlertDialog.Builder(mActivity)
            .setTitle(R.string.warning_for_create_order)
            .setMessage(messageRes)
            .setPositiveButton(R.string.acquainted, AcquaintedClickListener(acquaintedClicked))
            .create()
            .show()
    }

    fun showNeedCheckInForOrderDialog() {
        AlertDialog.Builder(mActivity)
                .setTitle(R.string.can_not_create_order)
                .setMessage(R.string.make_check_in_to_continue_order)
                .setPositiveButton(R.string.ok, CheckInOrderDismissListener.instance)
                .create()
                .show()
    }

    fun showNeedCheckInForPaymentDialog() {
        AlertDialog.Builder(mActivity)
                .setTitle(R.string.can_not_create_payment)
                .setMessage(R.string.make_check_in_to_continue_payment)
                .setPositiveButton(R.string.ok, CheckInPaymentDismissListener.instance)
                .create()
                .show()
    }

    /**
     * Builds the dialog but does not show it; the caller decides when to show it and may add more
     * buttons. The message is formatted with the outlet's name.
     */
    fun showAnotherCheckInIsRunningDialog(tradeOutlet: TradeOutlet): AlertDialog {
        val dialog = AlertDialog.Builder(mActivity).create()
        with(dialog) {
            setMessage(mActivity.getString(R.string.dialog_another_check_in, tradeOutlet.name))
            setButton(DialogInterface.BUTTON_NEGATIVE, mActivity.getString(R.string.no), NoOpClickListener.instance)
        }
        return dialog
    }

    /**
     * Not a singleton, because each instance captures the caller's callback; the callback runs
     * before the dialog is dismissed.
     */
    private class AcquaintedClickListener(private val acquaintedClicked: () -> Unit) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            acquaintedClicked()
            dialog.dismiss()
        }

    }

    /**
     * Shared instance used by the check-in-for-order dialog; it only dismisses.
     */
    private class CheckInOrderDismissListener private constructor() : DialogInterface.OnClickListener {

        companion object {
            val instance = CheckInOrderDismissListener()
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Shared instance used by the check-in-for-payment dialog; it only dismisses.
     */
    private class CheckInPaymentDismissListener private constructor() : DialogInterface.OnClickListener {

        companion object {
            val instance = CheckInPaymentDismissListener()
        }


        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }


    /**
     * Shared instance used by the error debt dialog; it only dismisses.
     */
    private class DebtDismissListener private constructor() : DialogInterface.OnClickListener {

        companion object {
            val instance = DebtDismissListener()
        }


        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private class NoOpClickListener private constructor() : DialogInterface.OnClickListener {

        companion object {
            val instance = NoOpClickListener()
        }

        /**
         * The empty body leaves the dialog to AlertDialog's own handling, which closes the dialog
         * after a button is clicked.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }

    fun navigateToTradeOutlet(args: Bundle?) {
        mActivity.viewModelStore.clear()
        clearBackStack()
        // apply replaces any arguments newInstance() set with args, which may be null.
        openFragment(TradeOutletFragment.newInstance().apply { arguments = args }, "TradeOutletFragmentRef", false)
    }

    fun navigateToCreateTradeOutlet(weekNumber: Int, dayNumber: Int) {
        // Calls replaceFragment directly, bypassing the MainActivity check in openFragment, so the
        // host must contain activity_main_fragment_container; the fragment is added to the back
        // stack.
        replaceFragment(CreateTradeOutletFragment.newInstance(weekNumber, dayNumber), "CreateTradeOutletFragment")
    }

    fun navigateToTradeOutletFromSearch() {
        mActivity.viewModelStore.clear()
        clearBackStack()
        openFragment(TradeOutletFragment.newInstance(), "TradeOutletFragmentRef", false)
    }

    fun clearBackStack() {
        // A null name with the inclusive flag pops every entry. The pop is queued, and a replace
        // committed right after it runs in order behind it.
        mActivity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun navigateToCalendar(folderId: Long) {
        // Added to the back stack, so Back returns to the previous fragment.
        openFragment(CalendarFragment.newInstance(folderId), "CalendarFragmentRef", true)
    }

    /**
     * JvmOverloads gives Java callers versions with no arguments, with the timestamp only, and
     * with both; the default timestamp is the current time.
     */
    @JvmOverloads
    fun navigateToTradeOutlet(currentDateInMps: Long = System.currentTimeMillis(), event: Event? = null) {
        mActivity.viewModelStore.clear()
        clearBackStack()
        // A null selection is published before the fragment is opened, after the view models and
        // back stack are cleared.
        mCurrentTradeOutletPublisher.selectTradeOutlet(null, null)
        openFragment(fragment = TradeOutletFragment.newInstance(currentDateInMps, event = event), tag = "TradeOutletFragmentRef", addToBackStack = false)
    }

    /**
     * Outside MainActivity, the fragment instance itself is discarded: MainActivity gets only the
     * tag and the fragment's arguments, and addToBackStack is ignored. The current activity is not
     * finished in that branch.
     */
    fun openFragment(fragment: Fragment, tag: String, addToBackStack: Boolean = true) {
        when (mActivity) {
            is MainActivity -> replaceFragment(fragment, tag, addToBackStack)
            else -> {
                val intent = Intent(mActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("ARGUMENT_NAVIGATE_TO", tag)
                // The arguments extra is put only when the fragment has arguments.
                fragment.arguments?.let {
                    intent.putExtra("ARGUMENT_FRAGMENT_ARGS", it)
                }
                mActivity.startActivity(intent)
            }
        }
    }

    fun replaceFragment(fragment: Fragment, tag: String, addToBackStack: Boolean = true) {
        // The tag serves as both the fragment tag and the back-stack entry name.
        mActivity.supportFragmentManager.beginTransaction()
                .replace(R.id.activity_main_fragment_container, fragment, tag)
                .apply { if (addToBackStack) addToBackStack(tag) }
                .commitAllowingStateLoss()
    }


    fun navigateToSynchronization() {
        val intent = Intent(mActivity, SynchronizationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mActivity.startActivity(intent)
        // Same pattern as the other clear-top routes: this activity finishes after the
        // synchronization screen is launched.
        mActivity.finish()
    }

    fun popBackStack() {
        // Pops only the top entry, asynchronously; it does nothing when the back stack is empty.
        mActivity.supportFragmentManager.popBackStack()
    }
}
