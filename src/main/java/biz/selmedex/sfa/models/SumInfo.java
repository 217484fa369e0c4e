/*
 * Mutable holder for an amount as a double, a currency ISO code string and a pay form string, with
 * no validation.
 */
package biz.selmedex.sfa.models;

public class SumInfo
{
  /**
   * Stored as a double, so decimal amounts such as 0.1 are only approximated in binary.
   */
  public double sum;
  public String currencyIso;
  public String payForm;

  public SumInfo(double sum, String currencyIso, String payForm)
  {
    this.sum = sum;
    this.currencyIso = currencyIso;
    this.payForm = payForm;
  }

  public String getCurrencyIso()
  {
    return currencyIso;
  }

  public String getPayForm()
  {
    return payForm;
  }

  public double getSum()
  {
    return sum;
  }

  public void setCurrencyIso(String currencyIso)
  {
    this.currencyIso = currencyIso;
  }

  public void setPayForm(String payForm)
  {
    this.payForm = payForm;
  }

  public void setSum(double sum)
  {
    this.sum = sum;
  }
}
