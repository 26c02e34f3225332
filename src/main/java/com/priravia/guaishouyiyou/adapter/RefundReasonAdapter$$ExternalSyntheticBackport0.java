/*
 * Declares an empty final class in the adapter package that has no members.
 */
package com.priravia.guaishouyiyou.adapter;

public final class RefundReasonAdapter$$ExternalSyntheticBackport0 {

}
