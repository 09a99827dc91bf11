package au.com.dorvevik.android.infra.featuretoggle.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote feature toggles response: the features that are on, by name.
 */
public class FeatureToggleEntities {

    @SerializedName("Features")
    private List<FeatureToggleEntity> features = new ArrayList<>();

    public List<FeatureToggleEntity> getFeatures() {
        return features;
    }

    /** One feature that is on. */
    public static class FeatureToggleEntity {

        @SerializedName("Name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
