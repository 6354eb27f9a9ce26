// Stand-in for the AWS SDK's AmazonS3 (com.amazonaws.services.s3.AmazonS3): an S3 client.
package com.amazonaws.services.s3;

import com.amazonaws.regions.Region;

public interface AmazonS3 {
    void setRegion(Region region);
}
