package au.com.dorvevik.android.features.helpandsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class HelpAndSupportActivityTest {

    /** Job 71: help and support lists the bank's popular articles; one opens as an article. */
    @Test
    public void popularArticlesOpenAsArticles() {
        DemoCustomer.standIn();
        HelpAndSupportActivity help = Robolectric.buildActivity(HelpAndSupportActivity.class).setup().get();
        DemoCustomer.waitFor(() -> ShownText.shows(help, "How do I reset my access code?"));

        ShownText.find(help.getWindow().getDecorView(), "How do I change my address?").performClick();
        DemoCustomer.waitFor(() -> shadowOf(help).peekNextStartedActivity() != null);
        Intent article = shadowOf(help).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());

        ArticleDetailsActivity details = (ArticleDetailsActivity) DemoCustomer.open(article);
        DemoCustomer.waitFor(() -> ShownText.shows(details, "Related questions"));
        assertTrue(ShownText.shows(details, "How do I change my address?"));
    }

    /** Job 71: an article the help centre doesn't have shows the server's error. */
    @Test
    public void anUnknownArticleShowsTheError() {
        DemoCustomer.standIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ArticleDetailsActivity.class);
        intent.putExtra("ARTICLE_ID", "NO-SUCH-FAQ");
        ArticleDetailsActivity details = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        DemoCustomer.waitFor(() -> ShownText.shows(details, "No match found"));
    }
}
