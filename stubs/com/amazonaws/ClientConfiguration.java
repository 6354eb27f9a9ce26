// Stand-in for the AWS SDK's ClientConfiguration (com.amazonaws.ClientConfiguration): connection settings. The
// stand-in S3 client writes to a local folder, so it has no use for them.
package com.amazonaws;

public class ClientConfiguration {
    public void setMaxConnections(int maxConnections) {
    }

    public void setSocketTimeout(int socketTimeout) {
    }
}
