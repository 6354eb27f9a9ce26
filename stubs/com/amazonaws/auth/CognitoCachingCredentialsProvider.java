// Stand-in for the AWS SDK's CognitoCachingCredentialsProvider (com.amazonaws.auth.CognitoCachingCredentialsProvider):
// Cognito identity credentials. The stand-in S3 client needs none.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider {
    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
    }
}
