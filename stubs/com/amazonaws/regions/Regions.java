// Stand-in for the AWS SDK's Regions (com.amazonaws.regions.Regions): the regions the app names.
package com.amazonaws.regions;

public enum Regions {
    AP_SOUTHEAST_1
}
