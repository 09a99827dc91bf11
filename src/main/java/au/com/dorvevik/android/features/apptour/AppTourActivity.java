/*
 * Shows a swipeable tour of pages, either a general app tour or a what's-new feature preview,
 * chosen by an intent extra that defaults to the app tour. onCreate binds the inflated layout into
 * a SharedDataViewHolder and filters the models from AppTourModel.getAppTours by mode. It turns
 * each kept model into an AppTourFragment, with its strings and image in the arguments, and feeds
 * these to a TourPagerAdapter and a page indicator. In feature-preview mode the kept models are
 * also stored in tourPages so the header text can follow the selected page. The back button,
 * onStartClicked or a matching activity result finishes the activity, first opening
 * DashboardActivity with flags for the tour shown when show_accounts was set.
 */
package au.com.dorvevik.android.features.apptour;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.apptour.model.AppTourModel;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import app.ui.AccountApi;
import app.ui.AppTourStartListener;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function0;
import javax.inject.Inject;
import kotlin.Lazy;
import app.ui.PagerIndicatorView;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SharedDataViewHolder;
import kotlin.LazyKt;

public final class AppTourActivity extends BaseActionBarActivity {
    /**
     * Holds no state; it is created once with a dummy byte argument that only selects the public
     * constructor.
     */
    public static final Companion companion = new Companion((byte) 0);
    /**
     * Injected before onCreate reads it; it is passed with featuresToggle to
     * AppTourModel.getAppTours, which supplies the candidate pages. Reading it while null throws
     * instead of continuing.
     */
    @Inject
    public AccountApi dbClient;
    @Inject
    public FeaturesToggle featuresToggle;
    /**
     * Set once in onCreate after all required views are found; every later access goes through a
     * null check that throws if onCreate has not reached that point.
     */
    private SharedDataViewHolder viewHolder;
    /**
     * Read from the show_accounts extra; when true, each exit path opens the dashboard before
     * finishing.
     */
    private boolean showAccounts;
    /**
     * Not null once onCreate has passed its mode step, because a missing or wrongly typed extra
     * falls back to App_Tour.
     */
    private TourMode tourMode;
    /**
     * Models kept for Feature_Preview only, in the same order as the fragments, so one pager
     * position indexes both lists. EmptyListSupplier builds the list on the first getValue, and it
     * stays empty in App_Tour mode.
     */
    private final Lazy tourPages = LazyKt.lazy((Function0) EmptyListSupplier.companion);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that views created from here on use it.
        super.setTheme(2131951627);
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to LinearLayout below, so the layout's root
        // must be one.
        View view = getLayoutInflater().inflate(2131558436, null, false);
        // i always holds the ID being looked up, so if any findViewById returns null, the
        // exception after the nested checks names that exact view.
        int i = R.id.app_tour_cancel_image;
        ImageView imageView = (ImageView) view.findViewById(R.id.app_tour_cancel_image);
        if (imageView != null) {
            i = R.id.app_tour_head_text;
            TextView textView = (TextView) view.findViewById(R.id.app_tour_head_text);
            if (textView != null) {
                i = R.id.app_tour_pager_indicator;
                PagerIndicatorView pagerIndicatorView = (PagerIndicatorView) view.findViewById(R.id.app_tour_pager_indicator);
                if (pagerIndicatorView != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.app_tour_view_pager;
                    ViewPager baseScrollView = (ViewPager) view.findViewById(R.id.app_tour_view_pager);
                    if (baseScrollView != null) {
                        // The root LinearLayout fills two slots of the holder.
                        SharedDataViewHolder holder = new SharedDataViewHolder(linearLayout, imageView, textView, pagerIndicatorView, linearLayout, baseScrollView);
                        Intrinsics.checkNotNullExpressionValue(holder, "");
                        this.viewHolder = holder;
                        setContentView((View) holder.rootView);
                        showAccounts = getIntent().getBooleanExtra("show_accounts", false);
                        // An extra that is missing or not a TourMode yields null and then
                        // App_Tour; for example, an extra holding a String still opens the normal
                        // tour.
                        Serializable serializableExtra = getIntent().getSerializableExtra("app_tour_mode");
                        TourMode mode;
                        if (serializableExtra instanceof TourMode) {
                            mode = (TourMode) serializableExtra;
                        } else {
                            mode = null;
                        }
                        if (mode == null) {
                            mode = TourMode.App_Tour;
                        }
                        this.tourMode = mode;
                        // Opening the feature preview records it as shown as soon as the screen is
                        // created, before any page is viewed.
                        if (mode == TourMode.Feature_Preview) {
                            mDB.setWhatsNewShown();
                        }
                        // Preview mode shows the header text with one cancel icon. The app tour
                        // hides the header with GONE, so it takes no space, and uses another icon.
                        if (this.tourMode == TourMode.Feature_Preview) {
                            holder = this.viewHolder;
                            if (holder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                holder = null;
                            }
                            holder.headText.setVisibility(View.VISIBLE);
                            holder = this.viewHolder;
                            if (holder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                holder = null;
                            }
                            holder.cancelImage.setImageResource(2131231008);
                        } else {
                            holder = this.viewHolder;
                            if (holder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                holder = null;
                            }
                            holder.headText.setVisibility(View.GONE);
                            holder = this.viewHolder;
                            if (holder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                holder = null;
                            }
                            holder.cancelImage.setImageResource(2131230979);
                        }
                        holder = this.viewHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            holder = null;
                        }
                        // This listener is also fired below to leave the screen when no page
                        // qualifies.
                        holder.cancelImage.setOnClickListener(new AppTourStartListener(this));
                        AbstractCollection arrayList = new ArrayList();
                        AppTourModel.Companion tourModels = AppTourModel.Companion;
                        FeaturesToggle featuresToggle = this.featuresToggle;
                        if (featuresToggle == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            featuresToggle = null;
                        }
                        AccountApi dbClient = this.dbClient;
                        if (dbClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            dbClient = null;
                        }
                        // A model may qualify for the app tour, the preview, both or neither; only
                        // those flagged for the current mode become pages.
                        for (AppTourModel type : tourModels.getAppTours(featuresToggle, dbClient)) {
                            if (this.tourMode == TourMode.App_Tour && type.showInAppTour || this.tourMode == TourMode.Feature_Preview && type.showAsFeature) {
                                String footerLink;
                                // The link string is resolved only when the model gives an ID;
                                // otherwise the argument is left out rather than stored as null.
                                if (type.footerLinkTextId != null) {
                                    footerLink = getString(type.footerLinkTextId.intValue());
                                } else {
                                    footerLink = null;
                                }
                                AppTourFragment.Companion fragmentCompanion = AppTourFragment.Companion;
                                String title = getString(type.footerTitleId);
                                Intrinsics.checkNotNullExpressionValue(title, "");
                                String text = getString(type.footerTextId);
                                Intrinsics.checkNotNullExpressionValue(text, "");
                                Intrinsics.checkNotNullParameter(type, "");
                                Intrinsics.checkNotNullParameter(title, "");
                                Intrinsics.checkNotNullParameter(text, "");
                                // The fragment gets all its content through its arguments, so the
                                // framework can recreate it from them.
                                Bundle args = new Bundle();
                                args.putString("footer_title", title);
                                args.putString("footer_text", text);
                                args.putBoolean("is_gif", type.isGif);
                                args.putInt("image_file", type.imageSource);
                                // app_tour_action is put only when present, so the fragment sees
                                // no such key for models without an action.
                                if (type.appTourAction != null) {
                                    args.putSerializable("app_tour_action", (Serializable) type.appTourAction);
                                }
                                if (footerLink != null) {
                                    args.putString("footer_link_text", footerLink);
                                }
                                Fragment appTourFragment = new AppTourFragment();
                                appTourFragment.setArguments(args);
                                arrayList.add(appTourFragment);
                            }
                            // Same condition as the preview branch above, so tourPages gains an
                            // entry exactly when a fragment is added in this mode.
                            if (this.tourMode == TourMode.Feature_Preview && type.showAsFeature) {
                                ((List) this.tourPages.getValue()).add(type);
                            }
                        }
                        List pages = (List) arrayList;
                        // With nothing to show, the cancel click is fired from code and setup
                        // stops before the adapter and the indicator are touched.
                        if (pages.isEmpty()) {
                            holder = this.viewHolder;
                            if (holder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                holder = null;
                            }
                            holder.cancelImage.performClick();
                            return;
                        }
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "");
                        // The adapter keeps this list, and its order decides the page order.
                        TourPagerAdapter adapter = new TourPagerAdapter(supportFragmentManager, pages);
                        holder = this.viewHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            holder = null;
                        }
                        holder.viewPager.setAdapter((PagerAdapter) adapter);
                        holder = this.viewHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            holder = null;
                        }
                        // Pages beyond eight are passed as extra indicators: 11 pages give 3,
                        // while 5 pages give max(0, -3) = 0.
                        holder.pagerIndicator.extraIndicatorCount = Math.max(0, pages.size() - 8);
                        holder = this.viewHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            holder = null;
                        }
                        // The indicator is sized to the page count and starts on the first page,
                        // matching the pager's initial item.
                        holder.pagerIndicator.setup(pages.size(), 2131231160, 2131231162);
                        holder = this.viewHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            holder = null;
                        }
                        holder.pagerIndicator.setCurrent(0);
                        holder = this.viewHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            holder = null;
                        }
                        // A lone page hides the indicator with INVISIBLE, which keeps its layout
                        // space, so the pager does not shift.
                        holder.pagerIndicator.setVisibility(pages.size() == 1 ? View.INVISIBLE : View.VISIBLE);
                        holder = this.viewHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            holder = null;
                        }
                        ViewPager viewPager = holder.viewPager;
                        final AppTourActivity activity = this;
                        // Keeps the header and the indicator in step with swipes; it reaches
                        // private state through the static accessors below.
                        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
                            @Override
                            public final void onPageSelected(int position) {
                                // In App_Tour mode tourPages is empty, so the header is left
                                // unchanged. In Feature_Preview the position indexes the matching
                                // model, e.g. position 2 shows the third kept model's
                                // actionBarTitle.
                                if (position < AppTourActivity.getTourPages(activity).size()) {
                                    AppTourActivity.setHeadText(activity, activity.getString(((AppTourModel) AppTourActivity.getTourPages(activity).get(position)).actionBarTitle));
                                }
                                SharedDataViewHolder pageHolder = AppTourActivity.getViewHolder(activity);
                                if (pageHolder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                    pageHolder = null;
                                }
                                pageHolder.pagerIndicator.setCurrent(position);
                            }

                            @Override
                            public final void onPageScrollStateChanged(int state) {}

                            @Override
                            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
                        };
                        // The pager's listener list is created on first use.
                        viewPager.addOnPageChangeListener(listener);
                        // The listener reacts only to page changes, so the first preview page's
                        // title is set here directly. Pages is not empty at this point, and in
                        // preview mode tourPages has the same length, so a first model exists.
                        if (this.tourMode == TourMode.Feature_Preview) {
                            List tourPageList = (List) this.tourPages.getValue();
                            Intrinsics.checkNotNullParameter(tourPageList, "");
                            AppTourModel first = (AppTourModel) (!tourPageList.isEmpty() ? tourPageList.get(0) : null);
                            if (first != null) {
                                setHeadText(getString(first.actionBarTitle));
                            }
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a required view is missing; i names the first one not found.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null title clears the header to an empty string rather than leaving the previous text.
     */
    private final void setHeadText(String head) {
        if (head != null) {
            SharedDataViewHolder sharedDataViewHolder = this.viewHolder;
            if (sharedDataViewHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                sharedDataViewHolder = null;
            }
            sharedDataViewHolder.headText.setText((CharSequence) head);
        }
        if (head == null) {
            SharedDataViewHolder sharedDataViewHolder = this.viewHolder;
            if (sharedDataViewHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                sharedDataViewHolder = null;
            }
            sharedDataViewHolder.headText.setText("");
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (this.showAccounts) {
            openDashboard(true);
        }
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            if (this.showAccounts) {
                openDashboard(false);
            }
            finish();
            overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
        }
    }

    /**
     * Forwards key_offer_param from the launching intent and marks which tour was shown. Each flag
     * is true only in its own mode, so exactly one is set. The target class is set here, so
     * callers only supply extras.
     */
    private final void openDashboard(boolean openDrawer) {
        Intent intent = new Intent();
        intent.putExtra("key_offer_param", getIntent().getSerializableExtra("key_offer_param"));
        intent.putExtra("au.com.dorvevik.android.APPTOUR.INTRO.DISPLAYED", this.tourMode == TourMode.App_Tour);
        intent.putExtra("au.com.dorvevik.android.APPTOUR.WHATSNEW.DISPLAYED", this.tourMode == TourMode.Feature_Preview);
        intent.putExtra("extra_open_drawer_dashboard", openDrawer);
        DashboardActivity.Companion companion = DashboardActivity.Companion;
        Context context = (Activity) this;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(intent, "");
        intent.setClass(context, DashboardActivity.class);
        context.startActivity(intent);
    }

    /**
     * These static accessors give the anonymous page listener access to private state;
     * getTourPages creates the lazy list on first call.
     */
    public static final List getTourPages(AppTourActivity activity) {
        return (List) activity.tourPages.getValue();
    }

    /**
     * Same exit as a matching activity result: the dashboard opens with its drawer closed when
     * show_accounts is set, then the activity finishes with the shared transition.
     */
    public static void onStartClicked(AppTourActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        if (activity.showAccounts) {
            activity.openDashboard(false);
        }
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    public static final void setHeadText(AppTourActivity activity, String head) {
        activity.setHeadText(head);
    }

    public static final SharedDataViewHolder getViewHolder(AppTourActivity activity) {
        return activity.viewHolder;
    }

    /**
     * Reuses the caller's intent, so extras set beforehand, such as show_accounts and
     * app_tour_mode, are kept; only the target class is replaced.
     */
    public static final void start(Activity context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(intent, "");
        intent.setClass(context, AppTourActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passed as a Serializable extra under app_tour_mode; Feature_Preview also drives the header
     * text, the whats-new record and tourPages.
     */
    public enum TourMode {
        App_Tour,
        Feature_Preview
    }

    /**
     * Serves the fragments built in onCreate by index; getCount bounds the positions the pager
     * requests.
     */
    final class TourPagerAdapter extends FragmentPagerAdapter {
        private List<AppTourFragment> pages;

        public TourPagerAdapter(FragmentManager fragmentManager, List<AppTourFragment> pages) {
            super(fragmentManager);
            Intrinsics.checkNotNullParameter(fragmentManager, "");
            Intrinsics.checkNotNullParameter(pages, "");
            this.pages = pages;
        }

        @Override
        public final Fragment getItem(int position) {
            return (Fragment) pages.get(position);
        }

        @Override
        public final int getCount() {
            return pages.size();
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
