/*
 * Holds what one image recognition session sends: the detection config, the client name and
 * version, and the image request. createStream gives each stream its own ClientRequestIterator
 * over these shared objects. getVersionName supplies the app version for the client info message.
 */
package com.google.android.goggles.recognition;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.apps.gsa.speech.request.stream.RequestStream;
import com.google.android.apps.gsa.speech.request.stream.RequestStreamFactory;
import com.google.bionics.goggles.api2.nano.DetectionRequest;
import com.google.bionics.goggles.api2.nano.ExtendedRequest;

public final class ClientRequest
  implements RequestStreamFactory
{
  private final Context context;
  final DetectionRequest config;
  final String clientName;
  final String clientVersion;
  final ExtendedRequest visionRequest;

  public ClientRequest(Context context, String clientName, String clientVersion, DetectionRequest config, ExtendedRequest visionRequest)
  {
    this.context = context;
    this.clientName = clientName;
    this.clientVersion = clientVersion;
    this.config = config;
    this.visionRequest = visionRequest;
  }

  @Override
  public final RequestStream createStream()
  {
    // Every stream gets a fresh iterator starting at step 0, so each one resends both messages.
    return new RequestStream(new ClientRequestIterator(this));
  }

  final String getVersionName()
  {
    String versionName = null;
    try
    {
      // Looks up the context's own package. If the package cannot be found, the version stays null
      // and no exception is raised.
      versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
    }
    catch (PackageManager.NameNotFoundException e)
    {
    }
    return versionName;
  }
}
