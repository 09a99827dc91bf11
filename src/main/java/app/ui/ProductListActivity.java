/*
 * Shows a list of product pages passed in through the launching Intent and reacts to taps on them.
 * ProductListLauncher.start (or open) packs a title and the pages into an Intent and starts this
 * activity for a result. onCreate wraps each page in a ProductListItem, which getDataSource hands
 * to the list, and then installs a click listener on the adapter. A tapped page with a title and
 * several categories opens another instance of this screen over those categories, while any other
 * page opens an offer screen and may record a product-view event. Every nested list is started
 * with request code 10016, so an OK result from a child makes each parent finish in turn.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.OfferActivity;
import au.com.dorvevik.android.ui.products.ProductPage;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

public final class ProductListActivity extends RecyclerListActivity {
    public static final ProductListLauncher launcher = new ProductListLauncher((byte) 0);
    private ArrayList<ProductPage> productsList;
    /**
     * One wrapper per page, in Intent order. The click listener indexes this list with the adapter
     * position, so it must stay in step with the rows shown.
     */
    ArrayList<ProductListActivity.ProductListItem> productItems = new ArrayList<>();

    public static final class ProductListLauncher {

        private ProductListLauncher() {
        }

        /**
         * None of the arguments may be null; each is checked and rejected with an exception before
         * the Intent is built. The pages travel as a parcelable list under PRODUCTS_LIST and the
         * title under PRODUCTS_TITLE, the same keys onCreate reads back.
         */
        public static void start(Activity activity, String title, ArrayList<ProductPage> productPages) {
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullParameter(title, "");
            Intrinsics.checkNotNullParameter(productPages, "");
            Intent  intent =new Intent((Context) activity, ProductListActivity.class);
            intent.putExtra("PRODUCTS_TITLE", title);
            intent.putParcelableArrayListExtra("PRODUCTS_LIST", productPages);
            // The 10016 request code is what onActivityResult watches for, so a nested list that
            // finishes with RESULT_OK makes its caller finish too.
            activity.startActivityForResult(intent, 10016);
        }

        public ProductListLauncher(byte marker) {
            this();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ProductListActivity productListActivity = this;
        // A missing extra gives null, in which case productItems stays empty and the list shows no
        // rows.
        ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("PRODUCTS_LIST");
        this.productsList = parcelableArrayListExtra;
        if (parcelableArrayListExtra != null) {
            Iterator it = parcelableArrayListExtra.iterator();
            while (it.hasNext()) {
                this.productItems.add(new ProductListActivity.ProductListItem((ProductPage) it.next()));
            }
        }
        // The items are filled in before super.onCreate, so any use of getDataSource during the
        // base setup already sees the whole list.
        super.onCreate(savedInstanceState);
        super.setupActionBar(String.valueOf(getIntent().getStringExtra("PRODUCTS_TITLE")));
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
        ItemListAdapter itemListAdapter = this.adapter;
        OnListItemClickListener listener = new OnListItemClickListener() {
            @Override
            public final void onListItemClicked(View view, ListItem listItem, int position) {
                String url;
                String productName;
                String tag;
                Intrinsics.checkNotNullParameter(view, "");
                Intrinsics.checkNotNullParameter(listItem, "");
                // position indexes productItems directly, so adapter rows must map one to one onto
                // that list.
                String title = productListActivity.productItems.get(position).product.title;
                List<ProductPage> categories = productListActivity.productItems.get(position).product.categories;
                // Only a titled page with two or more categories drills down. A page with no title
                // falls through here even if it has many categories, and is then opened by its own
                // url below.
                if (title == null || categories == null || categories.size() <= 1) {
                    boolean singleCategory = false;
                    if (categories != null && categories.size() == 1) {
                        singleCategory = true;
                    }
                    if (singleCategory) {
                        // A single category is opened directly with its own page details
                        ProductPage urlPage = categories.get(0);
                        // Each field is read from the single category; a null entry gives a null
                        // url and the text "null" for name and tag.
                        String pageUrl;
                        if (urlPage != null) {
                            pageUrl = urlPage.url;
                        } else {
                            pageUrl = null;
                        }
                        url = pageUrl;
                        ProductPage namePage = categories.get(0);
                        String pageName;
                        if (namePage != null) {
                            pageName = namePage.productName;
                        } else {
                            pageName = null;
                        }
                        productName = String.valueOf(pageName);
                        ProductPage tagPage = categories.get(0);
                        String pageTag;
                        if (tagPage != null) {
                            pageTag = tagPage.tag;
                        } else {
                            pageTag = null;
                        }
                        tag = String.valueOf(pageTag);
                    } else {
                        // With zero categories, a null list, or no title, the page's own url, name
                        // and tag are used.
                        url = productListActivity.productItems.get(position).product.url;
                        // String.valueOf turns a null name or tag into the four-letter text
                        // "null", so the emptiness checks below only catch an empty string.
                        productName = String.valueOf(productListActivity.productItems.get(position).product.productName);
                        tag = String.valueOf(productListActivity.productItems.get(position).product.tag);
                    }
                    CharSequence urlText = url;
                    boolean urlEmpty = false;
                    if (urlText == null || urlText.length() == 0) {
                        urlEmpty = true;
                    }
                    if (!urlEmpty) {
                        // The offer opens whenever there is a url, but the view event is tracked
                        // only if name and tag are also non-empty. For example, a url with name
                        // "Saver" and tag "" opens the offer but records nothing.
                        OfferActivity.startForResult((Activity) productListActivity, url, productName);
                        CharSequence nameText = productName;
                        boolean nameEmpty = false;
                        if (nameText == null || nameText.length() == 0) {
                            nameEmpty = true;
                        }
                        if (!nameEmpty) {
                            CharSequence tagText = tag;
                            boolean tagEmpty = false;
                            if (tagText == null || tagText.length() == 0) {
                                tagEmpty = true;
                            }
                            if (!tagEmpty) {
                                ProductListActivity.trackProductView(productName, tag);
                                return;
                            }
                        }
                    }
                    return;
                }
                // Several categories: show them in a nested product list
                ArrayList pages = new ArrayList((Collection) categories);
                ProductListActivity.ProductListLauncher productListLauncher = launcher;
                ProductListActivity.ProductListLauncher.start((Activity) productListActivity, title, pages);
            }
        };
        Intrinsics.checkNotNullParameter(listener, "");
        itemListAdapter.listener = listener;
    }


    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "");
    }

    @Override
    public final List<ListItem> getDataSource() {
        // Returns the live list rather than a copy, so later changes to productItems show up in
        // the data source.
        return (List) this.productItems;
    }

    @Override
    public final int getLayoutId() {
        return 2131558502;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "");
        // Only item id android.R.id.home is handled. It pops the fragment back stack when that is non-empty
        // and otherwise finishes. Every path returns false.
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        int size = supportFragmentManager.getBackStackEntryCount();

        if (size > 0) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStack();
        } else {
            finish();
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from a nested product list is passed on: this screen reports
        // the same code to its own caller and closes, so a whole stack of nested lists unwinds at
        // once.
        if (requestCode == 10016 && resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        }
    }

    /**
     * Builds the analytics payload from two map entries: the name prefixed with ";" under the
     * product key, and the product-view action under "a.action". The page name is a fixed prefix
     * plus the tag. For name "Saver" and tag "savings", it sends ";Saver" and tracks page
     * "native_app:banking:products:savings".
     */
    public static final void trackProductView(String productName, String tag) {
        HashMap hashMap = new HashMap();
        Map map = hashMap;
        String productKey = AdobeAnalyticsTracker.AnalyticsKey.PRODUCT.toString();
        Intrinsics.checkNotNullExpressionValue(productKey, "");
        map.put(productKey, Intrinsics.stringPlus(";", (Object) productName));
        String action = AdobeAnalyticsTracker.AnalyticsAction.APP_PRODUCT_VIEW.toString();
        Intrinsics.checkNotNullExpressionValue(action, "");
        map.put("a.action", action);
        AdobeAnalyticsTracker.track(Intrinsics.stringPlus("native_app:banking:products:", (Object) tag), hashMap);
    }

    public static final void open(Activity activity, String title, ArrayList<ProductPage> productPages) {
        ProductListLauncher.start(activity, title, productPages);
    }

    public static final class ProductViewHolder extends ListItemViewHolder {

        public ProductViewHolder(int layoutId, ViewGroup viewGroup) {
            super(layoutId, viewGroup);
            Intrinsics.checkNotNullParameter(viewGroup, "");
        }

        @Override
        public final void bind(ListItem listItem) {
            // A non-empty subtitle is shown and the title turns bold; otherwise the subtitle is
            // hidden and the title is normal again, so a reused row keeps nothing stale.
            Intrinsics.checkNotNullParameter(listItem, "");
            // The cast assumes this holder only receives ProductListItem rows; any other ListItem
            // throws ClassCastException.
            ProductListItem productListItem = (ProductListItem) listItem;
            View view = this.itemView;
            TextView titleView = (TextView) view.findViewById(R.id.slidemenu_title);
            titleView.setText((CharSequence) productListItem.product.title);
            CharSequence subTitle = productListItem.product.subTitle;
            boolean hasSubTitle = true;
            if (subTitle == null || subTitle.length() == 0) {
                hasSubTitle = false;
            }
            if (hasSubTitle) {
                TextView subTitleView = (TextView) view.findViewById(R.id.slidemenu_subtitle);
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText((CharSequence) productListItem.product.subTitle);
                titleView.setTypeface(titleView.getTypeface(), 1);
            } else {
                ((TextView) view.findViewById(R.id.slidemenu_subtitle)).setVisibility(View.GONE);
                titleView.setTypeface(Typeface.create(titleView.getTypeface(), 0));
            }
        }
    }

    public static final class ProductListItem implements ListItem, Parcelable {
        /**
         * Rebuilds items from a parcel and pairs with writeToParcel, which writes nothing but the
         * product.
         */
        public static final Parcelable.Creator<ProductListActivity.ProductListItem> CREATOR = new ProductListItemCreator();
        final ProductPage product;

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final ListItemType getViewType() {
            return ListItemType.PRODUCT_ITEM;
        }

        public ProductListItem(ProductPage product) {
            Intrinsics.checkNotNullParameter(product, "");
            this.product = product;
        }

        @Override
        public final long getUniqueId() {
            // ProductListItem does not override hashCode, so this is the identity hash widened to
            // a long. Two items wrapping the same page still get different ids.
            return ((long) ((ListItem) this).hashCode());
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "");
            // Only the page is written, and createFromParcel reads it back in the same single
            // step. Any field added here must be read there in the same order.
            out.writeParcelable(this.product, flags);
        }

        static class ProductListItemCreator implements Parcelable.Creator {
            ProductListItemCreator() {
            }

            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "");
                // The item class's loader is passed so the page class can be found when
                // unparcelling. A null page read back is rejected by the constructor's null check.
                return new ProductListActivity.ProductListItem((ProductPage) in.readParcelable(ProductListActivity.ProductListItem.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new ProductListActivity.ProductListItem[size];
            }
        }

    }
}
