// Stand-in for the Kuaishou ad SDK's web bridge payload.
package com.kwad.sdk.core.response.kwai;

public interface ResponseData {
}
