package app.adservices;

import android.adservices.common.AdData;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

/**
 * Small factories for the Ad Services builder and value types.
 *
 * <p>{@link AdSelectionSignals} has no builder, so it is parsed from a JSON string via
 * {@link AdSelectionSignals#fromString(String)}.
 */
public abstract class AdServicesBuilders {

    /** Does nothing. */
    public static void noOp() {
    }

    /** Does nothing. */
    public static void doNothing() {
    }

    /** Does nothing. */
    public static void emptyHook() {
    }

    /**
     * Creates a new {@link AdData.Builder}.
     *
     * @return <code>new AdData.Builder()</code> instance
     */
    public static AdData.Builder newAdDataBuilder() {
        // Each call returns a fresh builder, so callers never share state.
        return new AdData.Builder();
    }

    /** Does nothing. */
    public static void emptyStub() {
    }

    /**
     * Sets metadata on the given {@link AdData.Builder} that marks the ad as not real.
     *
     * @param builder a builder instance of <code>AdData.Builder</code>
     * @return the same builder
     */
    public static AdData.Builder setNotRealAdMetadata(AdData.Builder builder) {
        // The metadata is passed as a string using single quotes, so whatever reads it must accept
        // that form.
        return builder.setMetadata("{'isRealAd': false}");
    }

    /**
     * Gets an empty {@link AdSelectionSignals}.
     *
     * <p>Parses the literal string {@code "{}"} into an {@code AdSelectionSignals} instance.
     *
     * @return an empty <code>AdSelectionSignals</code> object
     */
    public static AdSelectionSignals emptyAdSelectionSignals() {
        // "{}" is an empty JSON object, so no signals are present.
        return AdSelectionSignals.fromString("{}");
    }

    /**
     * Gets the {@link AdTechIdentifier} for {@code facebook.com}.
     *
     * @return the Facebook advertisement technology identifier object
     */
    public static AdTechIdentifier facebookAdTechId() {
        // Ad tech identifiers are domains, so this one is the bare host name.
        return AdTechIdentifier.fromString("facebook.com");
    }

    /**
     * Gets a new {@link CustomAudience.Builder} instance.
     *
     * @return a new custom audience <code>builder</code> instance
     */
    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    /**
     * Gets a new {@link JoinCustomAudienceRequest.Builder} instance.
     *
     * @return a new join custom audience request <code>builder</code> instance
     */
    public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    /**
     * Gets a new {@link TrustedBiddingData.Builder} instance.
     *
     * @return a new trusted bidding data <code>builder</code> instance
     */
    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
