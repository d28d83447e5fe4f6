/*
 * Checks the app's license with the com.android.vending licensing service over a bound Binder
 * connection. When no service is held, checkLicense only binds; onServiceConnected then turns the
 * binder into an ILicensingService and at once sends a request with a random nonce, the package
 * name and a LicenseCallback. Later checkLicense calls reuse the held service until
 * onServiceDisconnected clears it. Binding and remote errors go to the ResultHandler with code -1
 * and an empty third argument. All three entry points are synchronized on the instance, so changes
 * to the service field happen under one lock.
 */
package com.selrabex.fotoaikeyboard.tasks4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.vending.licensing.ILicensingService;
import com.facebook.o00oO0o;
import com.selrabex.fotoaikeyboard.licensing.LicensingServiceProxy;

import java.security.SecureRandom;

public final class LicenseChecker
    implements ServiceConnection
{

    public static final o00oO0o logger = new o00oO0o(LicenseConstants.class.getSimpleName());
    /**
     * Shared generator for the nonce sent with each license request.
     */
    public static final SecureRandom RANDOM = new SecureRandom();
    public final com.selrabex.fotoaikeyboard.callbacks.ResultHandler callback;
    public final String packageName;
    public final Context context;
    public ILicensingService service;

    public LicenseChecker(Context context, com.selrabex.fotoaikeyboard.callbacks.ResultHandler callback)
    {
        this.callback = callback;
        packageName = context.getPackageName();
        this.context = context;
        HandlerThread handlerThread = new HandlerThread("license_checker");
        handlerThread.start();
        new Handler(handlerThread.getLooper());
    }

    public final synchronized void checkLicense()
    {
        // Without a service this call only binds, and the request is sent from onServiceConnected,
        // so the first check needs no second call.
        if(service == null)
        {
            try
            {
                Intent intent = (new Intent("com.android.vending.licensing.ILicensingService")).setPackage("com.android.vending");
                // A false return means the system could not bind, reported as code -1 with the
                // message Binding failed.
                boolean bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
                if(!bound)
                    callback.handleResult(-1, "Binding failed", "");
            }
            catch(SecurityException securityexception)
            {
                callback.handleResult(-1, String.format("Exception: %s, Message: %s", securityexception.toString(), securityexception.getMessage()), "");
            }
            return;
        }
        try
        {
            // A new random nonce is drawn for every request.
            int nonce = RANDOM.nextInt();
            service.Wja3o2vx62(nonce, packageName, new LicenseCallback(this));
        }
        catch(RemoteException remoteexception)
        {
            callback.handleResult(-1, String.format("Exception: %s, Message: %s", remoteexception.toString(), remoteexception.getMessage()), "");
        }
        return;
    }

    public final synchronized void onServiceConnected(ComponentName componentname, IBinder ibinder)
    {
        ILicensingService licensingService;
        if(ibinder == null)
        {
            licensingService = null;
        }
        else
        {
            // A binder in the same process can hand back its local interface directly; otherwise
            // the remote binder is wrapped.
            IInterface localInterface = ibinder.queryLocalInterface("com.android.vending.licensing.ILicensingService");
            if(localInterface != null && localInterface instanceof ILicensingService)
            {
                licensingService = (ILicensingService) localInterface;
            }
            else
            {
                // Wrap the remote binder in a proxy
                LicensingServiceProxy proxy = new LicensingServiceProxy();
                licensingService = proxy;
                proxy.remote = ibinder;
            }
        }
        service = licensingService;

        try
        {
            int nonce = RANDOM.nextInt();
            service.Wja3o2vx62(nonce, packageName, new LicenseCallback(this));
        }
        catch(RemoteException remoteexception)
        {
            callback.handleResult(-1, remoteexception.toString(), "");
        }
        return;
    }

    public final synchronized void onServiceDisconnected(ComponentName componentname)
    {
        // Clearing the field makes the next checkLicense call bind again.
        service = null;
    }

}
