/*
 * Computes a loan repayment schedule from three text fields by two methods, equal monthly payments
 * or equal principal, chosen by which button is tapped. Each listener checks the fields, converts
 * them through loanUtill into an amount, a yearly rate fraction and a month count, then asks
 * loanUtill for each month's figures by a TYPE key. Both buttons write into the same result views:
 * each click empties them and rebuilds four newline-separated columns, one line per month, plus a
 * totals line.
 */
package com.example.admin.zxqygszx.home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.zxqygszx.BaseActivity;
import com.example.admin.zxqygszx.R;

import java.text.DecimalFormat;

/**
 * 功能:    首页的计算贷款的页面
 */
public class LoanActivity extends BaseActivity{
    private Toolbar toolbar;
    private TextView toolText;
    @Override
    protected void initView() {
        super.initView();
        toolbar = findViewById(R.id.tool_bar);
        toolText = findViewById(R.id.toolbar_text);
        toolText.setText("计算利率");
        toolbar.setNavigationIcon(R.mipmap.tc);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoanActivity.this.finish();
            }
        });
        // These locals are final so both anonymous listeners can capture them; the two buttons
        // read and write the same views.
        final EditText et_total = findViewById(R.id.et_total);     //输入贷款金额
        final EditText et_rate = findViewById(R.id.et_rate);       //输入利率
        final EditText et_life = findViewById(R.id.et_life);       //输入年限
        final TextView tv_zong = findViewById(R.id.tv_benxi);     //本息和
        final TextView tv_lixi = findViewById(R.id.tv_lixi);      //利息
        final TextView tv_benjin = findViewById(R.id.tv_benjin);  //本金
        final TextView tv_sybj = findViewById(R.id.tv_sybj);      //剩余本金
        final TextView tv_zongshu = findViewById(R.id.tv_zongshu);
        //还款方式 1.等额本金
        Button bt_benjin = findViewById(R.id.bt_benjin);
        //2.等额本息
        Button bt_benxi = findViewById(R.id.bt_benxi);
        // With "#.00" the integer part is optional and two decimals are forced, so 888.488 prints
        // as 888.49 and 0.5 as .50.
        final DecimalFormat df = new DecimalFormat("#.00");//保留两位小数
        //（1）等额本息
        bt_benxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in order amount, rate, years, and only the first empty one is
                // reported. A value that is not a number, such as a lone ".", is reported too.
                if (et_total.getText().toString().equals("")){
                    Toast.makeText(LoanActivity.this,"请输入金额",Toast.LENGTH_SHORT).show();
                }else if (et_rate.getText().toString().equals("")){
                    Toast.makeText(LoanActivity.this,"请输入利率",Toast.LENGTH_SHORT).show();
                }else if (et_life.getText().toString().equals("")){
                    Toast.makeText(LoanActivity.this,"请输入年限",Toast.LENGTH_SHORT).show();
                }else {

                    double total, rate, life;
                    // Parsing runs before any view is cleared, so bad input shows the toast and
                    // leaves the earlier schedule on screen.
                    try {
                        total = loanUtill.getTotal(et_total);   //总贷款金额
                        rate = loanUtill.getRate(et_rate); //利率
                        life = loanUtill.getLife(et_life);//年限(月)
                    } catch (NumberFormatException e) {
                        Toast.makeText(LoanActivity.this,"请输入正确的数字",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Running sum of the principal in the rows printed so far; total minus it
                    // gives the remaining-balance column.
                    double surplus = 0;
                    // Rows run for i = 1 to 9 regardless of life; i is the month number passed to
                    // the lx and bj formulas.
                    for (int i = 1; i < 10; i++) {
                        // Cleared only on the first pass, so a click replaces the earlier schedule
                        // and later passes append to it.
                        if (i == 1) {
                            tv_zong.setText("");
                            tv_lixi.setText("");
                            tv_benjin.setText("");
                            tv_sybj.setText("");
                            tv_zongshu.setText("");
                        }

                        // For an amount of 10000 after scaling at 12% over one year: payment
                        // 888.49, month 1 interest 100.00 and principal 788.49, remaining 9211.51.
                        // With rate 0 the formulas divide zero by zero and give NaN.
                        double benxi = loanUtill.getBxInterface(total, rate, life, "yue", 0);// 这是每月还本付息金额；
                        double lixi = loanUtill.getBxInterface(total, rate, life, "lx", i);//这是每月应还利息
                        double benjin = loanUtill.getBxInterface(total, rate, life, "bj", i);//这是每月应还本金
                        surplus += benjin;
                        double sybj = total - surplus;
                        //每月还款本息
                        if (tv_zong.getText().toString() != null) {
                            // One appended line per pass keeps the four columns in step, so line n
                            // of each view belongs to the same month.
                            tv_zong.setText(tv_zong.getText().toString() + df.format(benxi) + "\n");
                        } else tv_zong.setText(df.format(benxi) + "\n");
                        //利息
                        if (tv_lixi.getText().toString() != null) {
                            tv_lixi.setText(tv_lixi.getText().toString() + df.format(lixi) + "\n");
                        } else tv_lixi.setText(df.format(lixi) + "\n");
                        //本金
                        if (tv_benjin.getText().toString() != null) {
                            tv_benjin.setText(tv_benjin.getText().toString() + df.format(benjin) + "\n");
                        } else tv_benjin.setText(df.format(benjin) + "\n");
                        //剩余本金
                        if (tv_sybj.getText().toString() != null) {
                            tv_sybj.setText(tv_sybj.getText().toString() + df.format(sybj) + "\n");
                        } else tv_sybj.setText(df.format(sybj) + "\n");
                        //总数
                        double ze = loanUtill.getBxInterface(total, rate, life, "ze", 0);
                        // ze and zlx do not depend on i, so every pass writes the same totals,
                        // joined unformatted rather than through df.
                        double zlx = loanUtill.getBxInterface(total, rate, life, "zlx", 0);
                        tv_zongshu.setText(ze + "---" + zlx);//本息总额---利息之和

                    }
                }
            }
        });
        //（2）等额本金
        bt_benjin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et_total.getText().toString().equals("")){
                    Toast.makeText(LoanActivity.this,"请输入金额",Toast.LENGTH_SHORT).show();
                }else if (et_rate.getText().toString().equals("")){
                    Toast.makeText(LoanActivity.this,"请输入利率",Toast.LENGTH_SHORT).show();
                }else if (et_life.getText().toString().equals("")){
                    Toast.makeText(LoanActivity.this,"请输入年限",Toast.LENGTH_SHORT).show();
                }else {
                    double total, rate, life;
                    try {
                        total = loanUtill.getTotal(et_total);   //贷款金额
                        rate = loanUtill.getRate(et_rate); //利率
                        life = loanUtill.getLife(et_life);//年限
                    } catch (NumberFormatException e) {
                        Toast.makeText(LoanActivity.this,"请输入正确的数字",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //已还本金之和，剩余本金 = 总贷款金额 - 已还本金
                    double surplus = 0;
                    // This loop runs i = 0 to 9, giving ten rows; i drives only the clearing and
                    // is not passed to loanUtill.
                    for (int i = 0; i < 10; i++) {
                        if (i == 0) {
                            tv_zong.setText("");
                            tv_lixi.setText("");
                            tv_benjin.setText("");
                            tv_sybj.setText("");
                            tv_zongshu.setText("");
                        }
                        // Interest is taken before surplus grows, so each month is charged on the
                        // balance owed at its start. For 120000 at 12% over one year: month 1
                        // interest 1200, principal 10000, payment 11200, remaining 110000; month 2
                        // interest 1100.
                        double lixi = loanUtill.getBjInterface(total, rate, life, "lx", surplus);
                        double benjin = loanUtill.getBjInterface(total, rate, life, "bj", surplus);
                        surplus += benjin;
                        double benxi = benjin + lixi;
                        //本息和
                        if (tv_zong.getText().toString() != null) {
                            tv_zong.setText(tv_zong.getText().toString() + df.format(benxi) + "\n");
                        } else tv_zong.setText(df.format(benxi) + "\n");
                        //利息
                        if (tv_lixi.getText().toString() != null) {
                            tv_lixi.setText(tv_lixi.getText().toString() + df.format(lixi) + "\n");
                        } else tv_lixi.setText(df.format(lixi) + "\n");
                        //本金
                        if (tv_benjin.getText().toString() != null) {
                            tv_benjin.setText(tv_benjin.getText().toString() + df.format(benjin) + "\n");
                        } else tv_benjin.setText(df.format(benjin) + "\n");
                        //剩余本金
                        double sybj = total - surplus;
                        if (tv_sybj.getText().toString() != null) {
                            tv_sybj.setText(tv_sybj.getText().toString() + df.format(sybj) + "\n");
                        } else tv_sybj.setText(df.format(sybj) + "\n");
                        //总数
                        double ze = loanUtill.getBjInterface(total, rate, life, "ze", surplus);
                        // For that example the totals come to 127800 and 7800; neither depends on
                        // surplus.
                        double zlx = loanUtill.getBjInterface(total, rate, life, "zlx", surplus);
                        tv_zongshu.setText(ze + "---" + zlx);//借款本息总额＝借款本金 + 利息
                    }
                }
            }
        });

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_loan;
    }
}
