package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "Response" of the get-cards reply: the customer's cards.
 */
public class CardsDetailResponse {
    @SerializedName("Cards")
    private ArrayList<CardsDetailModel> cards;

    public ArrayList<CardsDetailModel> getCards() {
        return cards;
    }

    /** Whether the customer's address changed lately, which every card of the reply carries. */
    @SerializedName("HasAddressChanged")
    private boolean hasAddressChanged;

    public boolean isHasAddressChanged() {
        return hasAddressChanged;
    }
}
