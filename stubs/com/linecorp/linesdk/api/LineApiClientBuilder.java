// Stand-in for the LINE SDK's LineApiClientBuilder (com.linecorp.linesdk.api.LineApiClientBuilder).
package com.linecorp.linesdk.api;

import android.content.Context;

public class LineApiClientBuilder {
    private final Context context;

    /**
     * The channelId is ignored here, unlike in the LINE SDK's builder.
     */
    public LineApiClientBuilder(Context context, String channelId) {
        this.context = context;
    }

    public LineApiClient build() {
        return new LineApiClient(context);
    }
}
