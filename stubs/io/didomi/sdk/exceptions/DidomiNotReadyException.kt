// Stand-in for the Didomi consent SDK's "not ready" error (io.didomi.sdk:android, not served by Maven Central).
package io.didomi.sdk.exceptions

class DidomiNotReadyException : Exception("Didomi SDK is not ready")
