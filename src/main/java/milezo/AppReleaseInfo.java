/*
 * Supplies fixed build and release metadata by overriding each ReleaseInfo getter to return a
 * static field set when the class loads. main shows this data through JReleaseInfoViewer, as plain
 * text when the first argument is -t and through showInfo otherwise.
 */
package milezo;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo {
  public AppReleaseInfo()
  {
  }
  /**
   * Build date held as epoch milliseconds; getBuildDate hands out this same mutable Date instance,
   * so a caller changing it alters the value seen by every later caller.
   */
  private static Date buildDate =  new Date( 1469397113876L );

  @Override
  public Date getBuildDate() {
    return buildDate;
  }

  private static String project =  "SpiritHL7Mapping";

  @Override
  public String getProject() {
    return project;
  }

  private static String buildTimeStamp =  "20160724-2351";

  @Override
  public String getBuildTimeStamp() {
    return buildTimeStamp;
  }

  private static String copyright =  "Sample Software GmbH.";

  @Override
  public String getCopyright() {
    return copyright;
  }

  private static String mail =  "office@vendor.example";

  @Override
  public String getMail() {
    return mail;
  }

  private static String version =  "TS-3.2.0";

  @Override
  public String getVersion() {
    return version;
  }

  private static String buildRevision =  "0";

  @Override
  public String getBuildRevision() {
    return buildRevision;
  }

  private static String company =  "Sample Software GmbH.";

  @Override
  public String getCompany() {
    return company;
  }

  private static String buildHost =  "jenkins.example 203.0.113.68";

  @Override
  public String getBuildHost() {
    return buildHost;
  }

  private static String buildNumber =  "99";

  @Override
  public String getBuildNumber() {
    return buildNumber;
  }

  private static String home =  "http://www.vendor.example";

  @Override
  public String getHome() {
    return home;
  }


public static void main(String[] args) throws Exception {
// The length check keeps args[0] from failing when no arguments are given; only an exact "-t"
// selects text output.
if (args.length!=0 && args[0].equals("-t"))
{
JReleaseInfoViewer view = new JReleaseInfoViewer(
AppReleaseInfo.class);
view.showText();

}

else
{
// No arguments, or any first argument other than "-t", ends up here.
JReleaseInfoViewer view = new JReleaseInfoViewer(
AppReleaseInfo.class);
view.showInfo();
}
}
}
