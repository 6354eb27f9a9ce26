// Stand-in for the LINE SDK's LineAccessToken (com.linecorp.linesdk.LineAccessToken).
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String accessToken;

    public LineAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
