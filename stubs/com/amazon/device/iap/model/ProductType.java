// Stand-in for the Amazon Appstore in-app purchasing SDK's product types (not served as a jar).
package com.amazon.device.iap.model;

public enum ProductType {
    CONSUMABLE,
    ENTITLED,
    SUBSCRIPTION
}
