package biz.selmedex.sfa.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.StubServerRule;
import biz.selmedex.sfa.activities.MainActivity;
import biz.selmedex.sfa.camera.CameraActivityRefactor;
import biz.selmedex.sfa.camera.PermissionsFragment;
import biz.selmedex.sfa.camera.PhotoResult;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStoreImpl;
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSourceImpl;
import biz.selmedex.sfa.data.models.models.AvailableBrand;
import biz.selmedex.sfa.data.models.models.AvailableGroup;
import biz.selmedex.sfa.data.models.models.AvailableProduct;
import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.notification.Event;
import biz.selmedex.sfa.data.models.models.survey.SurveyGroup;
import biz.selmedex.sfa.ui.equipment.EquipmentActivity;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.QuestionnaireActivity;
import biz.selmedex.sfa.ui.storeCheck.StoreCheckActivity;
import biz.selmedex.sfa.useCases.storeCheck.main.SaveUseCaseImpl;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The visit checks (equipment, store check, questionnaire, camera) opened as the Router opens them. */
@RunWith(RobolectricTestRunner.class)
public class VisitChecksTest {

    @Test
    public void equipmentCheckListsTheOutletsEquipment() throws Exception {
        TradeOutlet outlet = currentOutlet();
        Equipment fridge = new Equipment();
        fridge.setId("eq-1");
        fridge.setName("Fridge Polar 300");
        fridge.setTradeOutletId(outlet.getId());
        fridge.setCount(2);
        DataSource.getInstance().getStorIOSQLite().put().object(fridge).prepare().executeAsBlocking();

        Activity activity = Robolectric.buildActivity(EquipmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EquipmentActivity.class)).setup().get();
        StubServerRule.idleUntil(() -> hasText(activity.getWindow().getDecorView(), "Fridge Polar 300"));
    }

    @Test
    public void storeCheckListsAvailableProducts() throws Exception {
        currentOutlet();
        Settings settings = new Settings();
        settings.setStoreCheck(new java.util.ArrayList<>(Arrays.asList("faces", "shelf")));
        SettingsUtils.saveSettings(RuntimeEnvironment.getApplication(), settings);
        Product product = new Product();
        product.setId("product-1");
        product.setName("Oat Biscuits 200g");
        product.setActive(true);
        product.setGroupId("group-1");
        product.setBrandId("brand-1");
        DataSource.getInstance().getStorIOSQLite().put().objects(Arrays.asList(product, new AvailableProduct("product-1"),
                        new AvailableGroup("group-1"), new AvailableBrand("brand-1")))
                .prepare().executeAsBlocking();

        Activity activity = Robolectric.buildActivity(StoreCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreCheckActivity.class)).setup().get();
        StubServerRule.idleUntil(() -> hasText(activity.getWindow().getDecorView(), "Oat Biscuits 200g"));
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void storeCheckInfoShowsTheSavedCounts() throws Exception {
        TradeOutlet outlet = currentOutlet();
        Settings settings = new Settings();
        settings.setStoreCheck(new ArrayList<>(Arrays.asList("faces", "shelf")));
        SettingsUtils.saveSettings(RuntimeEnvironment.getApplication(), settings);
        Product product = new Product();
        product.setId("product-1");
        product.setName("Oat Biscuits 200g");
        product.setActive(true);
        product.setGroupId("group-1");
        product.setBrandId("brand-1");
        DataSource.getInstance().getStorIOSQLite().put().objects(Arrays.asList(product, new Group("group-1", null, "Sweet snacks", 0),
                        new AvailableProduct("product-1"), new AvailableGroup("group-1"), new AvailableBrand("brand-1")))
                .prepare().executeAsBlocking();
        StoreCheckAdapterModel row = new StoreCheckAdapterModel();
        row.setProductId("product-1");
        row.setFaces(47);
        row.setShelf(3.5);
        boolean[] saved = {false};
        new SaveUseCaseImpl(new ProductsSearchDataSourceImpl(DataSource.getInstance().getStorIOSQLite()),
                Collections.singletonList(row), () -> saved[0] = true).save();
        StubServerRule.idleUntil(() -> saved[0]);
        String id = new StoreCheckDataStoreImpl(DataSource.getInstance().getStorIOSQLite())
                .getStoreChecksByTradeOutletIds(Collections.singletonList(outlet.getId())).blockingFirst().get(0).getId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("history_intent", new Event("STORE_CHECK_ENTITY", id));
        View root = Robolectric.buildActivity(MainActivity.class, intent).setup().get().getWindow().getDecorView();
        StubServerRule.idleUntil(() -> hasText(root, "Oat Biscuits 200g"));
        assertTrue(hasText(root, "Corner Shop") && hasText(root, "Sweet snacks") && hasText(root, "47") && hasText(root, "3,5"));
    }

    @Test
    public void questionnaireShowsTheSurveysQuestions() throws Exception {
        currentOutlet();
        SurveyGroup group = new SurveyGroup();
        group.setId("group-1");
        group.setSurveyId("survey-1");
        group.setName("Shelf");
        group.setQuestionsJson("[{\"id\":\"q-1\",\"name\":\"Is the shelf clean?\",\"entityDataType\":0,\"required\":true,\"orderIndex\":1}]");
        DataSource.getInstance().getStorIOSQLite().put().object(group).prepare().executeAsBlocking();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity.class);
        intent.putExtra("key_survey_id", "survey-1");
        intent.putExtra("key_survey_name", "Monthly audit");
        intent.putExtra("key_survey_description", "Walk the shop");
        Activity activity = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        StubServerRule.idleUntil(() -> hasText(root, "Is the shelf clean?"));
        assertTrue(hasText(root, "Monthly audit") && hasText(root, "Corner Shop") && hasText(root, "Shelf"));
    }

    @Test
    public void cameraAsksForTheCameraPermissionFirst() throws Exception {
        Intent intent = CameraActivityRefactor.Companion.newIntent(RuntimeEnvironment.getApplication(), PhotoResult.SAVE_TO_BD, true);
        CameraActivityRefactor activity = Robolectric.buildActivity(CameraActivityRefactor.class, intent).setup().get();
        StubServerRule.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.camera_activity_fragment_container) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.camera_activity_fragment_container) instanceof PermissionsFragment);
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        assertEquals(PhotoResult.SAVE_TO_BD, activity.photoResKey);

        // Once granted, the camera screen opens to its preview (CameraX configured; no camera device here).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraActivityRefactor granted = Robolectric.buildActivity(CameraActivityRefactor.class, intent).setup().get();
        StubServerRule.idleUntil(() -> granted.findViewById(R.id.view_finder) != null);
        assertTrue(granted.getSupportFragmentManager().findFragmentByTag("CameraFragment").isResumed());
    }

    static TradeOutlet currentOutlet() {
        SettingsUtils.saveSettings(RuntimeEnvironment.getApplication(), new Settings());
        DataSource.getInstance().getSettings();
        TradeOutlet outlet = new TradeOutlet("outlet-1");
        outlet.setName("Corner Shop");
        DataSource.getInstance().getStorIOSQLite().put().object(outlet).prepare().executeAsBlocking();
        DataSource.getInstance().setCurrentTradeOutlet(outlet, null);
        return outlet;
    }

    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
