// Stand-in for the Krux SDK's consent callback (see KruxEventAggregator): the answers to consent
// requests. Here a consent set request is answered with handleConsentSetError.
package com.krux.androidsdk.aggregator;

public interface KruxConsentCallback {

    void handleConsentGetResponse(String response);

    void handleConsentGetError(String error);

    void handleConsentSetResponse(String response);

    void handleConsentSetError(String error);

    void handleConsumerRemoveResponse(String response);

    void handleConsumerRemoveError(String error);

    void handleConsumerPortabilityResponse(String response);

    void handleConsumerPortabilityError(String error);
}
