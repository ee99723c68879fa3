package com.sytero.driver.mine.entity;

/**
 * A card of the card list (Driver/1010): the same bank card as BankCardInfo.
 */
public class BankCardListEntity extends BankCardInfo {
}
