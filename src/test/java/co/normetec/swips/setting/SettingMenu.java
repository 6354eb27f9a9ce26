package co.normetec.swips.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.normetec.data.storage.model.RealmUserPreference;
import co.normetec.domain.entities.timeInvariant.Info;
import co.normetec.swips.BaseActivity;
import co.normetec.swips.R;
import co.normetec.swips.Screens;
import co.normetec.swips.setting.setting.SettingActivity;

import io.realm.Realm;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Reaches the settings menu as the app does, opens its rows by clicking, and reads what the screens stored. */
final class SettingMenu {

    private SettingMenu() {
    }

    /** The launcher on a later run stores the info update and leads on; then the menu opens. */
    static SettingActivity open() throws Exception {
        if (Screens.launchLaterRun() == null) throw new AssertionError("the welcome screen led nowhere");
        return (SettingActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    /** Clicks the menu row at a position and starts the screen it asks for. */
    static Activity click(SettingActivity setting, int position) throws Exception {
        RecyclerView menu = setting.findViewById(R.id.setting_recyclerview);
        menu.scrollToPosition(position);
        Screens.idleFor(100);
        Screens.tap(setting, menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemLayout));
        Intent next = Screens.waitForNextActivity(setting);
        if (next == null) throw new AssertionError("row " + position + " opened nothing");
        return Screens.start(next);
    }

    /** The first view under root showing this text, or null. */
    static View withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Idles until a view showing this text appears (bounded). */
    static View waitForText(Activity a, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            View v = withText(a.getWindow().getDecorView(), text);
            if (v != null) return v;
            Screens.idleFor(50);
        }
        throw new AssertionError("'" + text + "' never showed: " + Screens.visibleTexts(a.getWindow().getDecorView()));
    }

    /** Scrolls the list row by row, as a finger would, until a row showing this text is wholly on the screen. */
    static View scrollToText(RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.idleFor(50);
            View v = withText(list, text);
            Rect shown = new Rect();
            if (v != null && item(v).getGlobalVisibleRect(shown) && shown.height() == item(v).getHeight()) return v;
        }
        throw new AssertionError("'" + text + "' is not in the list: " + Screens.visibleTexts(list));
    }

    /** The list item (child of a RecyclerView) holding the view. */
    static View item(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The app's storage as a screen sees it. */
    static Realm realm(Activity a) throws Exception {
        Field f = BaseActivity.class.getDeclaredField("realm");
        f.setAccessible(true);
        return (Realm) f.get(a);
    }

    /** Whether the league, team or player with this id is followed. */
    static boolean followed(Activity a, int id) throws Exception {
        return realm(a).where(RealmUserPreference.class).equalTo("infoId", id).findFirst() != null;
    }

    /** Follows a team (infoType 1) or player (2) in storage, as a selection screen leaves it, unless followed. */
    static void follow(Activity a, int id, int infoType) throws Exception {
        if (followed(a, id)) return;
        Realm realm = realm(a);
        RealmUserPreference preference = new RealmUserPreference();
        preference.setIdNType(id + "," + infoType);
        preference.setInfoId(id);
        preference.setInfoType(infoType);
        Number last = realm.where(RealmUserPreference.class).max("priority");
        preference.setPriority(last == null ? 0 : last.longValue() + 1);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(preference);
        realm.commitTransaction();
    }

    /** The stored feed position of a followed entity. */
    static long priority(Activity a, Info info) throws Exception {
        return realm(a).where(RealmUserPreference.class).equalTo("infoId", info.getId())
                .equalTo("infoType", info.getInfoType()).findFirst().getPriority();
    }

    /** Idles until the following of id becomes wanted (bounded). */
    static boolean waitFollowed(Activity a, int id, boolean wanted) throws Exception {
        for (int i = 0; i < 200 && followed(a, id) != wanted; i++) Screens.idleFor(50);
        return followed(a, id);
    }
}
