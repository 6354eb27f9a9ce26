package co.normetec.data.twitter;

/**
 * Answer of the application-only token call (oauth2/token): the token type and the bearer token
 * that TwitterRestApi.getTwitterInfo takes as accessToken.
 */
public class TwitterToken {

    String token_type;
    String access_token;

    public String getToken_type() {
        return token_type;
    }

    public String getAccess_token() {
        return access_token;
    }
}
