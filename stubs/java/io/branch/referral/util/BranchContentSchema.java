// Stand-in for the Branch SDK's content schema (the SDK is not on the class path): the value used.
package io.branch.referral.util;

public enum BranchContentSchema {
    COMMERCE_PRODUCT
}
