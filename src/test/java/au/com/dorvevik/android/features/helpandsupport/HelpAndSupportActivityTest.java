package au.com.dorvevik.android.features.helpandsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class HelpAndSupportActivityTest {

    /** The login screen of a registered device, once it holds the pre-login token the help pages send. */
    private static LoginActivity loginScreen() {
        DemoCustomer.standIn();
        DemoCustomer.register();
        INGApplication app = ApplicationProvider.getApplicationContext();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen asks for the pre-login token 300 ms after it resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        DemoCustomer.waitFor(() -> app.dbClient.getPreLoginToken() != null);
        return login;
    }

    /** The help screen, opened from the login screen's menu. */
    private static HelpAndSupportActivity helpFromLogin() {
        LoginActivity login = loginScreen();
        shadowOf(login).clickMenuItem(R.id.menu_help_and_support);
        return (HelpAndSupportActivity) DemoCustomer.open(shadowOf(login).getNextStartedActivity());
    }

    /** Types the words in the search box, letting the main looper's clock run until the screen shows what it should. */
    private static void type(HelpAndSupportActivity help, String words, java.util.function.BooleanSupplier shown) {
        EditText search = help.findViewById(R.id.helpAndSupportSearchView);
        search.requestFocus();
        search.setText(words);
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown.getAsBoolean();
        });
    }

    /** The login screen's "Help and support" lists the bank's popular articles; one opens as an article. */
    @Test
    public void popularArticlesOpenAsArticles() {
        HelpAndSupportActivity help = helpFromLogin();
        DemoCustomer.waitFor(() -> ShownText.shows(help, "How do I reset my access code?"));

        ShownText.tap(help.getWindow().getDecorView(), "How do I report a lost or stolen card?");
        DemoCustomer.waitFor(() -> shadowOf(help).peekNextStartedActivity() != null);
        Intent article = shadowOf(help).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());

        ArticleDetailsActivity details = (ArticleDetailsActivity) DemoCustomer.open(article);
        DemoCustomer.waitFor(() -> ShownText.shows(details, "Related questions"));
        assertTrue(ShownText.shows(details, "How do I report a lost or stolen card?"));
    }

    /**
     * Typing in the search box suggests articles; the keyboard's search key lists the
     * articles found, under their count, and nothing is left loading.
     */
    @Test
    public void aSearchListsTheArticlesFound() {
        HelpAndSupportActivity help = helpFromLogin();
        DemoCustomer.waitFor(() -> ShownText.shows(help, "Popular searches"));

        type(help, "card", () -> ShownText.shows(help, "How do I change my card PIN?") && !ShownText.shows(help, "Popular searches"));

        ((EditText) help.findViewById(R.id.helpAndSupportSearchView)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        DemoCustomer.waitFor(() -> ShownText.shows(help, "2 results for \"card\""));
        assertTrue(ShownText.shows(help, "How do I report a lost or stolen card?"));
        assertTrue(ShownText.shows(help, "How do I change my card PIN?"));
        assertFalse(ShownDialog.shows("Processing"));
    }

    /**
     * Typing on after a pause fetches the suggestions again; the suggestion tapped then is
     * the one searched for (its results under its words), not the one in its row before.
     */
    @Test
    public void aSuggestionTappedAfterASecondFetchSearchesItsOwnWords() {
        HelpAndSupportActivity help = helpFromLogin();
        DemoCustomer.waitFor(() -> ShownText.shows(help, "Popular searches"));

        type(help, "card", () -> ShownText.shows(help, "How do I report a lost or stolen card?"));
        type(help, "card pin", () -> !ShownText.shows(help, "How do I report a lost or stolen card?"));

        ShownText.tap(help.getWindow().getDecorView(), "How do I change my card PIN?");
        DemoCustomer.waitFor(() -> ShownText.shows(help, "1 result for \"How do I change my card PIN?\""));
    }

    /** An article the help centre doesn't have shows the server's error. */
    @Test
    public void anUnknownArticleShowsTheError() {
        loginScreen();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ArticleDetailsActivity.class);
        intent.putExtra("ARTICLE_ID", "NO-SUCH-FAQ");
        ArticleDetailsActivity details = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        DemoCustomer.waitFor(() -> ShownDialog.shows("No match found"));
    }
}
