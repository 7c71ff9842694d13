/*
 * Turns the loan form's text into numbers and computes repayment figures for the two methods. The
 * three get methods parse a field and rescale it: the amount is multiplied by 10000, the rate
 * percent divided by 100 and the years multiplied by 12. Each calculator picks one figure by its
 * TYPE key and returns 0 for a key it does not match.
 */
package com.example.admin.zxqygszx.home.activity;

import android.widget.EditText;

/**
 * 功能:    专门接收和作各种利息的运算
 */
public class loanUtill {
    public static double getTotal(EditText et_total){
        //输入的数据转换成数字
        double total = Double.parseDouble(et_total.getText().toString());
        // Non-numeric text makes parseDouble throw NumberFormatException, which LoanActivity
        // catches; 50 here yields 500000.
        return total * 10000;

    }

    public static double getRate(EditText et_rate){
        double rate = Double.parseDouble(et_rate.getText().toString());
        // 4.9 yields 0.049.
        return rate / 100;
    }

    public static double getLife(EditText et_life){
        double life = Double.parseDouble(et_life.getText().toString());
        // 20 years yields 240 months.
        return life * 12;
    }

    /**
     * 等额本息
     * @param TOTAL  总贷款金额
     * @param RATE  利率
     * @param LIFE  年限 （月）
     * @param TYPE  判断
     * @param i   第几个月
     * @return yue：每月应还本息；lx：每月还款利息；bj：每月还款本金；ze：本息总额；zlx：利息之和
     */
    public static double getBxInterface(
            double TOTAL, double RATE, double LIFE,
            String TYPE, int i
    ){ double  benxi=0,lixi=0,ze=0,benjin = 0,zli=0;

        //每月应还本息
        if (TYPE.equals("yue")) {
            // For TOTAL 10000, RATE 0.12 and LIFE 12 the monthly rate is 0.01, 1.01^12 is about
            // 1.126825, and the payment is 10000 × 0.01 × 1.126825 / 0.126825 ≈ 888.49.
            benxi = (TOTAL * (RATE / 12) * Math.pow((1 + (RATE / 12)), LIFE) / (Math.pow((1 + (RATE / 12)), LIFE) - 1));
        }
        //每月还款利息
        if (TYPE.equals("lx")) {
            // For i = 1 in that example this gives 100, and the bj branch gives 788.49; the two
            // add up to the payment.
            lixi = ((TOTAL * (RATE / 12)) * (Math.pow((1 + RATE / 12), LIFE) - Math.pow((1 + RATE / 12), i - 1)) / (Math.pow((1 + RATE / 12), LIFE) - 1));
        }
        //每月还款本金
        if (TYPE.equals("bj")) {
            benjin = (TOTAL*(RATE/12)*(Math.pow((1 + RATE / 12), i - 1)) / (Math.pow((1 + RATE / 12), LIFE) - 1));
        }
        //利息之和
        if (TYPE.equals("zlx")) {
            // Payment times months minus the amount: about 888.49 × 12 − 10000 ≈ 661.85 for that
            // example.
            zli = (TOTAL*(RATE/12)*(Math.pow((1 + RATE / 12), LIFE))/(Math.pow((1 +RATE /12), LIFE ) - 1))*LIFE-TOTAL;
        }

        if (TYPE.equals("ze")) {
            ze = (TOTAL*(RATE/12)*(Math.pow((1 + RATE / 12), LIFE))/(Math.pow((1 +RATE /12), LIFE ) - 1))*LIFE;
        }
        double M=0;
        if (TYPE.equals("yue"))M=benxi;
        if (TYPE.equals("lx"))  M = lixi;
        if (TYPE.equals("bj")) M=benjin;
        if (TYPE.equals("zlx"))M=zli;
        if (TYPE.equals("ze"))  M = ze;
        return M;
    }
    //等额本金--------------
    public static double getBjInterface(
            double TOTAL, double RATE,
            double LIFE, String TYPE, double repaid){

        double MM,zongben,yueben,yuelixi;

        if (TYPE.equals("yue")) {
            yueben = TOTAL / LIFE;//每月应还本金
            // repaid is the principal already paid back, so interest is charged on the balance
            // still owed.
            yuelixi = (TOTAL - repaid) * (RATE / 12);//每月应还利息　＝　剩余本金　×　月利率．
            MM = yueben + yuelixi;//每月应还本息＝　每月应还本金　＋　每月应还利息
        } else MM = 0;

        if (TYPE.equals("lx")) {
            yuelixi = (TOTAL - repaid) * (RATE / 12);
            MM = yuelixi;
        }

        if (TYPE.equals("bj")) {
            yueben = TOTAL / LIFE;
            MM = yueben;
        }

        if (TYPE.equals("zlx")) {
            zongben = TOTAL / LIFE;
            // For 120000 at 0.12 over 12 months this gives 7800, and the ze branch below gives
            // 127800.
            MM = ((zongben + TOTAL * (RATE / 12) + zongben * (1 + (RATE / 12))) / 2) * LIFE - TOTAL ;
        }
        if (TYPE.equals("ze")) {
            zongben = TOTAL / LIFE;
            MM = ((zongben + TOTAL * (RATE / 12) + zongben * (1 + (RATE / 12))) / 2) * LIFE ;
        }
        return MM;
    }
}
