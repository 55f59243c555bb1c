/*
 * Drives MainActivity through StartApp. Each test launches the app and replays user steps such as
 * taps by id name, typed text and Back. It then checks the views StartApp finds as shown, the
 * RecyclerView adapter's items, the favourites stored in preferences, and the toasts and started
 * activities that Robolectric records. The expected names and meanings come from the JSON database
 * file, which is stubs/database.json unless a test sets firebase.database.file.
 */
package com.sylalor.babynames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What a user does in the started app: browsing, searching, the detail pager and the favourites. */
@RunWith(RobolectricTestRunner.class)
public class UserActionsTest {
    /**
     * JUnit creates a new instance for each test method, so every test launches its own activity
     * through its own StartApp.
     */
    private final StartApp app = new StartApp();

    private String text(String id) {
        return text(id, 0);
    }

    /**
     * n picks among the shown views with that id, counting from 0 in view-tree order; for example,
     * the second list row is text("t1", 1).
     */
    private String text(String id, int n) {
        return ((TextView) app.find(id, n)).getText().toString();
    }

    /**
     * Reads names from the adapter's items rather than from row views, so rows the RecyclerView
     * has not laid out still count.
     */
    private List<String> listed() {
        RecyclerView rv = (RecyclerView) app.find("rv", 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(((CustomAdapter) rv.getAdapter()).getItem(i).getName());
        }
        return names;
    }

    /**
     * Writes straight into the preferences that SharedPrefConfig reads, giving each name the
     * meaning "<name> meaning", so Noor gets "Noor meaning". Call it before launch or before
     * reopening the favourites screen.
     */
    private void storeFavourites(String... names) {
        ArrayList<Model> list = new ArrayList<>();
        for (String name : names) {
            list.add(new Model(name, name + " meaning"));
        }
        SharedPrefConfig.writeListInPref(RuntimeEnvironment.getApplication(), list);
    }

    /**
     * Formats each stored favourite as "name: meaning", so a whole list can be compared in one
     * assertEquals.
     */
    private List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (Model model : SharedPrefConfig.readListFromPref(app.activity)) {
            names.add(model.getName() + ": " + model.getMeaning());
        }
        return names;
    }

    /**
     * Both share buttons start a chooser titled "Share using" that carries the real send intent in
     * EXTRA_INTENT. getNextStartedActivity consumes the recorded start.
     */
    private Intent sharedIntent() {
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void homeOffersBoysGirlsAndFavourites() {
        app.launch();
        assertEquals("Boys' names", text("cboy"));
        assertEquals("Girls' names", text("cgirl"));
        assertEquals("Favourites", text("cfav"));
    }

    @Test
    public void listShowsEveryNameOfTheNodeAndHidesTheProgressBar() {
        app.launch();
        app.step("cgirl");
        // The expected order is ascending by Name, because the query orders children by that
        // child.
        assertEquals(Arrays.asList("Aisha", "Amina", "Fatima", "Hafsa", "Khadija", "Maryam", "Noor", "Sara", "Zainab", "Zara"), listed());
        assertEquals("Aisha", text("t1"));
        // The progress bar must be GONE, not merely invisible, once the read has delivered its
        // data.
        assertEquals(View.GONE, app.activity.findViewById(R.id.pb).getVisibility());
    }

    @Test
    public void searchListsNamesStartingWithTheTextAndARowOpensItsOwnPage() {
        app.launch();
        app.step("cboy");
        // Typing A queries the prefix A, which leaves the five boys' names that start with a
        // capital A.
        app.step("searchText=A");
        assertEquals(Arrays.asList("Aadam", "Aariz", "Abdullah", "Ahmad", "Ali"), listed());
        // The third filtered row is Abdullah, and the pager must open on that name rather than on
        // the third name of the whole node.
        app.step("t1:2");
        assertEquals("Abdullah", text("name"));
    }

    @Test
    public void searchIsCaseSensitiveAndMayMatchNothing() {
        app.launch();
        app.step("cboy");
        app.step("searchText=a");
        // A lowercase a matches nothing: the range compares characters exactly, and every name
        // here begins with a capital, which sorts below "a".
        assertEquals(Arrays.asList(), listed());
    }

    @Test
    public void tappedNameOpensThePagerThereAndSwipingShowsTheNextWithDepth() {
        app.launch();
        app.step("cboy");
        app.step("t1:1");
        assertEquals("Aariz", text("name"));
        assertEquals("Respectable man", text("meaning"));

        ViewPager pager = (ViewPager) app.find("vp", 0);
        pager.beginFakeDrag();
        // Halfway through the drag, some child must have alpha 0.5 and scale 0.875, which is the
        // depth effect the pager's page transformer is expected to give the incoming page.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        boolean incomingFadesAndShrinks = false;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            incomingFadesAndShrinks |= page.getAlpha() == 0.5f && page.getScaleX() == 0.875f;
        }
        assertTrue(incomingFadesAndShrinks);
        // The second half completes the swipe, and idle lets the pager settle before the next
        // name, Abdullah, is read.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        pager.endFakeDrag();
        app.idle();
        assertEquals("Abdullah", text("name"));
    }

    @Test
    public void pagerReadThatFailsShowsFailed() {
        app.launch();
        app.step("cboy");
        try {
            // The file is switched only after the list has loaded, so only the pager's read fails.
            // The finally block clears the property so that later tests read the default file.
            app.step("firebase.database.file=does-not-exist.json");
            app.step("t1");
        } finally {
            System.clearProperty("firebase.database.file");
        }
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteButtonStoresTheNameAndMeaning() {
        app.launch();
        app.step("cgirl");
        app.step("t1:2");
        // The third girl's name is Fatima, so fav must store Fatima with her meaning and confirm
        // with a toast.
        app.step("fav");
        assertEquals(Arrays.asList("Fatima: One who abstains"), storedNames());
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareButtonOffersTheNameAndMeaningToAnyApp() {
        app.launch();
        app.step("cboy");
        app.step("t1");
        app.step("share");
        Intent sent = sharedIntent();
        // This text has a space before the bar, and the intent has no package, so any app may take
        // it.
        assertEquals("Name:Aadam | Meaning:The first man; made of earth", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(sent.getPackage());
    }

    @Test
    public void whatsAppButtonSendsTheNameAndMeaningToWhatsApp() {
        app.launch();
        app.step("cboy");
        app.step("t1");
        app.step("whatsapp");
        Intent sent = sharedIntent();
        // Unlike plain share, this text has no space before the bar, and the intent is addressed
        // to the com.whatsapp package.
        assertEquals("Name:Aadam| Meaning:The first man; made of earth", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.whatsapp", sent.getPackage());
    }

    @Test
    public void favouritesScreenListsTheStoredFavourites() {
        storeFavourites("Noor", "Ali");
        app.launch();
        app.step("cfav");
        assertEquals("Noor", text("t1", 0));
        assertEquals("Ali", text("t1", 1));
    }

    @Test
    public void emptyStateImageShowsOnlyWhenNoFavouriteIsStored() {
        app.launch();
        app.step("cfav");
        assertTrue(app.find("iv", 0).isShown());

        storeFavourites("Noor");
        // Back returns home, so reopening the favourites rereads the preferences written just
        // before.
        app.step("back");
        app.step("cfav");
        // With a favourite stored, the empty-state image must be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, app.activity.findViewById(R.id.iv).getVisibility());
    }

    @Test
    public void deleteRemovesThatFavouriteSavesAndShowsTheRest() {
        storeFavourites("Noor", "Ali", "Sara");
        app.launch();
        app.step("cfav");
        // delete:1 taps the second row's delete button, which removes Ali.
        app.step("delete:1");
        assertEquals(Arrays.asList("Noor: Noor meaning", "Sara: Sara meaning"), storedNames());
        assertEquals("Noor", text("t1", 0));
        assertEquals("Sara", text("t1", 1));
        assertEquals("Deleted from Favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappedFavouriteOpensItsDetail() {
        storeFavourites("Noor", "Ali");
        app.launch();
        app.step("cfav");
        app.step("t1:1");
        assertEquals("Ali", text("name"));
        assertEquals("Ali meaning", text("meaning"));
    }

    @Test
    public void favDataResultAddsAndSavesAnEntry() {
        storeFavourites("Noor");
        app.launch();
        app.step("cfav");
        Bundle result = new Bundle();
        result.putString("Name", "Hamza");
        result.putString("Meaning", "Strong, steadfast");
        // A favData result posted on the activity's fragment manager must be appended after the
        // existing entries and saved.
        app.activity.getSupportFragmentManager().setFragmentResult("favData", result);
        assertEquals(Arrays.asList("Noor: Noor meaning", "Hamza: Strong, steadfast"), storedNames());
    }

    @Test
    public void pagerBannerTakesAnAdRequest() {
        app.launch();
        app.step("cboy");
        app.step("t1");
        // AdView keeps the request passed to loadAd as its tag, so an AdRequest tag shows that the
        // banner was given a request.
        assertTrue(app.find("adView", 0).getTag() instanceof AdRequest);
    }
}
