package com.example.admin.zxqygszx.home.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.zxqygszx.Pages;
import com.example.admin.zxqygszx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoanActivityTest {
    private LoanActivity loan;

    @Before
    public void open() {
        loan = Pages.tap(Pages.main(), R.id.main_loan, LoanActivity.class);
    }

    private void enter(String total, String rate, String years) {
        ((EditText) loan.findViewById(R.id.et_total)).setText(total);
        ((EditText) loan.findViewById(R.id.et_rate)).setText(rate);
        ((EditText) loan.findViewById(R.id.et_life)).setText(years);
    }

    private String[] rows(int id) {
        return ((TextView) loan.findViewById(id)).getText().toString().split("\n");
    }

    @Test
    public void equalPrincipalChargesInterestOnTheRemainingPrincipal() {
        enter("12", "6", "10");
        loan.findViewById(R.id.bt_benjin).performClick();
        String[] payments = rows(R.id.tv_benxi);
        assertEquals(10, payments.length);
        assertEquals("1600.00", payments[0]);
        assertEquals("1595.00", payments[1]);
        assertEquals("1000.00", rows(R.id.tv_benjin)[0]);
        assertEquals("110000.00", rows(R.id.tv_sybj)[9]);
        assertEquals("156300.0---36300.0", ((TextView) loan.findViewById(R.id.tv_zongshu)).getText().toString());
    }

    @Test
    public void equalInstallmentKeepsThePaymentAndLowersThePrincipalOwed() {
        enter("12", "6", "10");
        loan.findViewById(R.id.bt_benxi).performClick();
        String[] payments = rows(R.id.tv_benxi);
        String[] owed = rows(R.id.tv_sybj);
        assertEquals(9, payments.length);
        for (int i = 0; i < payments.length; i++) {
            assertEquals("1332.25", payments[i]);
            double interest = Double.parseDouble(rows(R.id.tv_lixi)[i]);
            double principal = Double.parseDouble(rows(R.id.tv_benjin)[i]);
            assertEquals(1332.25, interest + principal, 0.011);
            assertTrue(Double.parseDouble(owed[i]) < (i == 0 ? 120000 : Double.parseDouble(owed[i - 1])));
        }
        // a second tap replaces the table instead of adding to it
        loan.findViewById(R.id.bt_benxi).performClick();
        assertEquals(9, rows(R.id.tv_benxi).length);
    }

    @Test
    public void theFirstEmptyFieldOrANonNumberIsToastedAndNothingIsComputed() {
        enter("", "6", "10");
        loan.findViewById(R.id.bt_benxi).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        enter("12", "", "");
        loan.findViewById(R.id.bt_benjin).performClick();
        assertEquals("请输入利率", ShadowToast.getTextOfLatestToast());
        enter(".", "6", "10");
        loan.findViewById(R.id.bt_benxi).performClick();
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        loan.findViewById(R.id.bt_benjin).performClick();
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) loan.findViewById(R.id.tv_benxi)).getText().toString());
    }
}
