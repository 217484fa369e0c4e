/*
 * Plain mutable pair of a network name and an int icon value, with getters, setters and no
 * validation.
 */
package biz.selmedex.sfa.models;

public class SocialNetwork
{
  public String name;
  public int icon;

  public SocialNetwork(String name, int icon)
  {
    this.name = name;
    this.icon = icon;
  }

  public int getIcon()
  {
    return icon;
  }

  public String getName()
  {
    return name;
  }

  public void setIcon(int icon)
  {
    this.icon = icon;
  }

  public void setName(String name)
  {
    this.name = name;
  }
}
