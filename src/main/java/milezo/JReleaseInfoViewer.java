/*
 * Creates a ReleaseInfo subclass by reflection and renders its metadata as "Label: value" lines,
 * one per getter. The text is either printed to standard output or shown in an information dialog
 * titled with the project and version. Both outputs share text(), so editing its labels changes
 * both.
 */
package milezo;

import com.lanbelor.releaseinfo.ReleaseInfo;

import javax.swing.JOptionPane;

public class JReleaseInfoViewer {
  private ReleaseInfo info;

  public JReleaseInfoViewer(Class<? extends ReleaseInfo> infoClass) throws Exception {
    // The subclass needs an accessible no-argument constructor; otherwise the reflection exception
    // leaves this constructor.
    info = infoClass.getDeclaredConstructor().newInstance();
  }

  private String text() {
    return "Project: " + info.getProject() + "\nVersion: " + info.getVersion()
        + "\nBuild Number: " + info.getBuildNumber() + "\nBuild Revision: " + info.getBuildRevision()
        + "\nBuild Date: " + info.getBuildDate() + "\nBuild Time Stamp: " + info.getBuildTimeStamp()
        + "\nBuild Host: " + info.getBuildHost() + "\nCompany: " + info.getCompany()
        + "\nCopyright: " + info.getCopyright() + "\nMail: " + info.getMail()
        + "\nHome: " + info.getHome();
  }

  public void showText() {
    System.out.println(text());
  }

  public void showInfo() {
    // The null parent gives the dialog no owner window, and the call blocks until the modal dialog
    // is closed.
    JOptionPane.showMessageDialog(null, text(), info.getProject() + " " + info.getVersion(),
        JOptionPane.INFORMATION_MESSAGE);
  }
}
