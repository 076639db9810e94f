/*
 * Holds wallet totals as ints: cumulative withdrawals, cumulative income, current balance and the
 * amount about to arrive. Each setter returns this, so values can be set in one chain, such as new
 * WalletDataAccountInfoDto().setBalance(100).setAllIncome(500).
 */
package com.mivovel.android.dto;

/**
 * 账户信息
 */
public class WalletDataAccountInfoDto {

    /**
     * 累计提现
     */
    private int allCash;

    /**
     * 累计收入
     */
    private int allIncome;

    /**
     * 账号余额
     */
    private int balance;

    /**
     * 即将到账
     */
    private int willArrive;

    public int getAllCash() {
        return allCash;
    }

    public WalletDataAccountInfoDto setAllCash(int allCash) {
        this.allCash = allCash;
        return this;
    }

    public int getAllIncome() {
        return allIncome;
    }

    public WalletDataAccountInfoDto setAllIncome(int allIncome) {
        this.allIncome = allIncome;
        return this;
    }

    public int getBalance() {
        return balance;
    }

    public WalletDataAccountInfoDto setBalance(int balance) {
        this.balance = balance;
        return this;
    }

    public int getWillArrive() {
        return willArrive;
    }

    public WalletDataAccountInfoDto setWillArrive(int willArrive) {
        this.willArrive = willArrive;
        return this;
    }

    /**
     * Prints all four amounts in field order. For the chain above it prints allCash=0,
     * allIncome=500, balance=100, willArrive=0.
     */
    @Override
    public String toString() {
        return "WalletDataAccountInfoDto{" +
                "allCash=" + allCash +
                ", allIncome=" + allIncome +
                ", balance=" + balance +
                ", willArrive=" + willArrive +
                '}';
    }
}
