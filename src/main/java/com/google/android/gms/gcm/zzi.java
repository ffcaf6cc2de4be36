/*
 * Decodes and allocates thirty parcelable types from one Parcelable.Creator, and picks the type by
 * the integer given to the constructor. createFromParcel and newArray both switch on $r8$classId:
 * ids 0 to 28 have their own cases, and every other id falls to the zak branch. Most read branches
 * share one shape: Utf8.validateObjectHeader yields an end position, a loop reads an int header
 * for each field and dispatches on its low 16 bits, unknown ids go to Utf8.skipUnknownField, and
 * Utf8.ensureAtEnd is called with that end before the object is built. The static zza overloads
 * write GetServiceRequest, zzau and zzlk with the field ids their read branches expect, so a
 * change on one side needs the matching change on the other.
 */
package com.google.android.gms.gcm;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import coil.util._Logs;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.VideoInfo;
import com.google.android.gms.cast.internal.zzz;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;

import okio.Utf8;

public final class zzi implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int $r8$classId;

    /**
     * Nothing here checks the range of i, so the caller must pass the case number of the intended
     * type. For example, zzi(16) reads Feature objects and allocates Feature arrays.
     */
    public zzi(int i) {
        this.$r8$classId = i;
    }

    /**
     * Writes a GetServiceRequest as one framed object whose field ids mirror case 14 of
     * createFromParcel: ids 1 to 8 and 10 to 15, with no id 9. The flags argument goes only to the
     * nested typed-array and parcelable writes.
     */
    public static void zza(GetServiceRequest parcel, Parcel dest, int flags) {
        // The returned value is kept and passed to _Logs.zzb at the end. This call must therefore
        // come before every field write, and the closing call must come after the last one.
        int header = _Logs.zza(dest, 20293);
        _Logs.writeInt(dest, 1, parcel.zzc_2);
        _Logs.writeInt(dest, 2, parcel.zzd);
        _Logs.writeInt(dest, 3, parcel.zze);
        // String, IBinder and Bundle fields take no flags. Case 14 reads ids 4, 5 and 7 back with
        // createString, readIBinder and createBundle.
        _Logs.writeString(dest, 4, parcel.zzf);
        _Logs.writeIBinder(dest, 5, parcel.zzg);
        // Field 6 carries parcel.zzh as a typed array. Case 14 reads it back as Scope[] through
        // Scope.CREATOR.
        _Logs.writeTypedArray(dest, 6, parcel.zzh, flags);
        _Logs.writeBundle(dest, 7, parcel.zzi_2);
        // Case 14 reads field 8 back as an Account through Account.CREATOR.
        _Logs.writeParcelable(dest, 8, parcel.zzj, flags);
        // Case 14 reads fields 10 and 11 as two separate Feature[] arrays. Swapping their ids here
        // would swap the two arrays after a round trip.
        _Logs.writeTypedArray(dest, 10, parcel.zzk, flags);
        _Logs.writeTypedArray(dest, 11, parcel.zzl, flags);
        // Ids 12 and 14 are booleans with the int at id 13 between them. Case 14 reads them into
        // z8, i31 and z9 in that order.
        _Logs.writeBoolean(dest, 12, parcel.zzm);
        _Logs.writeInt(dest, 13, parcel.zzn);
        _Logs.writeBoolean(dest, 14, parcel.zzo);
        _Logs.writeString(dest, 15, parcel.zzp);
        // Closes the object with the header position saved above, so it must stay the final write,
        // after every field.
        _Logs.zzb(dest, header);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.$r8$classId) {
            case 0:
                // Case 0, like cases 11 and 20, hands the whole parcel to the type's own Parcel
                // constructor. That type's format is decided there, not by a field loop here.
                return new OneoffTask(in);
            case 1:
                int i1 = 0;
                // The return value serves as the end bound despite the local's name. The loop runs
                // while the data position is below it, and ensureAtEnd receives it afterwards.
                int start2 = Utf8.validateObjectHeader(in);
                int i = 0;
                int i2 = 0;
                // Fields may arrive in any order and any of them may be missing. A missing field
                // leaves its local at the starting value, here 0 for all three ints. A repeated id
                // overwrites the earlier value because each case is a plain assignment.
                while (in.dataPosition() < start2) {
                    int readHeader = in.readInt();
                    // Casting the header to char keeps its low 16 bits as the field id. For
                    // example, a header of 524292, which is 8 × 65536 + 4, dispatches to case 4.
                    switch ((char) readHeader) {
                        case 2:
                            i = Utf8.readInt(in, readHeader);
                            break;
                        case 3:
                            i2 = Utf8.readInt(in, readHeader);
                            break;
                        case 4:
                            i1 = Utf8.readInt(in, readHeader);
                            break;
                        default:
                            // Ids this branch does not read go to skipUnknownField and are not
                            // stored. This includes id 1, since VideoInfo's fields start at 2.
                            Utf8.skipUnknownField(in, readHeader);
                            break;
                    }
                }
                // Receives the same end bound after the loop, once every field header up to that
                // bound has been handled.
                Utf8.ensureAtEnd(in, start2);
                // The constructor takes fields 2, 3 and 4 in that order. The locals are named i,
                // i2 and i1, so their names do not follow the ids.
                return new VideoInfo(i, i2, i1);
            case 2:
                // CastDevice uses field ids 2 to 18, and its constructor takes them in id order.
                // i6, which holds field 10, starts at -1 rather than 0, so a parcel without field
                // 10 yields -1 there.
                int start3 = Utf8.validateObjectHeader(in);
                String str = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                zzz internalData = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                ArrayList arrayList = null;
                byte[] bArr = null;
                boolean z = false;
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                int i6 = -1;
                // Most ids here are strings read with createString; a string that is absent stays
                // null. The ints at ids 7, 9 and 13 default to 0.
                while (in.dataPosition() < start3) {
                    int readHeader2 = in.readInt();
                    switch ((char) readHeader2) {
                        case 2:
                            str = Utf8.createString(in, readHeader2);
                            break;
                        case 3:
                            str2 = Utf8.createString(in, readHeader2);
                            break;
                        case 4:
                            str3 = Utf8.createString(in, readHeader2);
                            break;
                        case 5:
                            str4 = Utf8.createString(in, readHeader2);
                            break;
                        case 6:
                            str5 = Utf8.createString(in, readHeader2);
                            break;
                        case 7:
                            i3 = Utf8.readInt(in, readHeader2);
                            break;
                        case 8:
                            // Field 8 is a typed list whose elements are built one by one through
                            // WebImage.CREATOR.
                            arrayList = Utf8.createTypedList(in, readHeader2, WebImage.CREATOR);
                            break;
                        case 9:
                            i4 = Utf8.readInt(in, readHeader2);
                            break;
                        case 10:
                            i6 = Utf8.readInt(in, readHeader2);
                            break;
                        case 11:
                            str6 = Utf8.createString(in, readHeader2);
                            break;
                        case 12:
                            str7 = Utf8.createString(in, readHeader2);
                            break;
                        case 13:
                            i5 = Utf8.readInt(in, readHeader2);
                            break;
                        case 14:
                            str8 = Utf8.createString(in, readHeader2);
                            break;
                        case 15:
                            // Raw byte array field; skip past its declared size afterwards.
                            int readSize = Utf8.readSize(in, readHeader2);
                            // The position right after the size word is saved before the array is
                            // read. The cursor can then be set to exactly readSize bytes past it,
                            // however many bytes createByteArray consumed.
                            int dataPosition = in.dataPosition();
                            // A declared size of 0 means the field holds no array. bArr then stays
                            // null and no bytes are read.
                            if (readSize == 0) {
                                bArr = null;
                                break;
                            } else {
                                // createByteArray reads the array's own length prefix and contents
                                // from the current position, inside the readSize bytes the header
                                // declared.
                                bArr = in.createByteArray();
                                in.setDataPosition(dataPosition + readSize);
                                break;
                            }
                        case 16:
                            str9 = Utf8.createString(in, readHeader2);
                            break;
                        case 17:
                            z = Utf8.readBoolean(in, readHeader2);
                            break;
                        case 18:
                            // Field 18 holds a nested zzz object built through zzz.CREATOR. It
                            // becomes the constructor's last argument.
                            internalData = (zzz) Utf8.createParcelable(in, readHeader2, zzz.CREATOR);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader2);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start3);
                return new CastDevice(str, str2, str3, str4, str5, i3, arrayList, i4, i6, str6, str7, i5, str8, bArr, str9, z, internalData);
            case 3:
                // Scope has an int at id 1 and a string at id 2, passed to the constructor in id
                // order. An absent id 2 leaves the string null.
                int start4 = Utf8.validateObjectHeader(in);
                String str11 = null;
                int i8 = 0;
                while (in.dataPosition() < start4) {
                    int readHeader3 = in.readInt();
                    switch ((char) readHeader3) {
                        case 1:
                            i8 = Utf8.readInt(in, readHeader3);
                            break;
                        case 2:
                            str11 = Utf8.createString(in, readHeader3);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader3);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start4);
                return new Scope(i8, str11);
            case 4:
                // Status keeps one field at id 1000, which still fits in the 16-bit id the char
                // cast extracts. Its value, i10, is the first constructor argument; the other
                // fields follow in id order 1 to 4.
                int start5 = Utf8.validateObjectHeader(in);
                int i9 = 0;
                int i10 = 0;
                String str12 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (in.dataPosition() < start5) {
                    int readHeader4 = in.readInt();
                    switch ((char) readHeader4) {
                        case 1:
                            i9 = Utf8.readInt(in, readHeader4);
                            break;
                        case 2:
                            str12 = Utf8.createString(in, readHeader4);
                            break;
                        case 3:
                            // Nested parcelables are built through the creator of their own type.
                            // A field absent from the parcel leaves the local null, as with the
                            // ConnectionResult at id 4.
                            pendingIntent = (PendingIntent) Utf8.createParcelable(in, readHeader4, PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionResult = (ConnectionResult) Utf8.createParcelable(in, readHeader4, ConnectionResult.CREATOR);
                            break;
                        case 1000:
                            i10 = Utf8.readInt(in, readHeader4);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader4);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start5);
                // i10 comes from id 1000 and goes first, and i9 from id 1 goes second. Swapping
                // them would mix up the two ints.
                return new Status(i10, i9, str12, pendingIntent, connectionResult);
            case 5:
                // WebImage has an int, a Uri and two more ints at ids 1 to 4, passed in id order.
                // Missing ints stay 0 and a missing Uri stays null.
                int start6 = Utf8.validateObjectHeader(in);
                Uri uri = null;
                int i11 = 0;
                int i12 = 0;
                int i13 = 0;
                while (in.dataPosition() < start6) {
                    int readHeader5 = in.readInt();
                    switch ((char) readHeader5) {
                        case 1:
                            i11 = Utf8.readInt(in, readHeader5);
                            break;
                        case 2:
                            uri = (Uri) Utf8.createParcelable(in, readHeader5, Uri.CREATOR);
                            break;
                        case 3:
                            i12 = Utf8.readInt(in, readHeader5);
                            break;
                        case 4:
                            i13 = Utf8.readInt(in, readHeader5);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader5);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start6);
                return new WebImage(i11, uri, i12, i13);
            case 6:
                // TelemetryData has an int at id 1 and, at id 2, a list decoded element by element
                // through MethodInvocation.CREATOR. An absent list stays null.
                int start7 = Utf8.validateObjectHeader(in);
                int i14 = 0;
                ArrayList arrayList2 = null;
                while (in.dataPosition() < start7) {
                    int readHeader6 = in.readInt();
                    switch ((char) readHeader6) {
                        case 1:
                            i14 = Utf8.readInt(in, readHeader6);
                            break;
                        case 2:
                            arrayList2 = Utf8.createTypedList(in, readHeader6, MethodInvocation.CREATOR);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader6);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start7);
                return new TelemetryData(i14, arrayList2);
            case 7:
                // MethodInvocation takes its nine fields in id order. i20, which holds field 9,
                // starts at -1, so an absent field 9 gives -1, while absent ints and longs
                // elsewhere give 0.
                int start8 = Utf8.validateObjectHeader(in);
                int i15 = 0;
                int i16 = 0;
                int i17 = 0;
                int i18 = 0;
                int i20 = -1;
                String str13 = null;
                String str14 = null;
                long j = 0;
                long j2 = 0;
                while (in.dataPosition() < start8) {
                    int readHeader7 = in.readInt();
                    switch ((char) readHeader7) {
                        case 1:
                            i15 = Utf8.readInt(in, readHeader7);
                            break;
                        case 2:
                            i16 = Utf8.readInt(in, readHeader7);
                            break;
                        case 3:
                            i17 = Utf8.readInt(in, readHeader7);
                            break;
                        case 4:
                            j = Utf8.readLong(in, readHeader7);
                            break;
                        case 5:
                            j2 = Utf8.readLong(in, readHeader7);
                            break;
                        case 6:
                            str13 = Utf8.createString(in, readHeader7);
                            break;
                        case 7:
                            str14 = Utf8.createString(in, readHeader7);
                            break;
                        case 8:
                            i18 = Utf8.readInt(in, readHeader7);
                            break;
                        case 9:
                            i20 = Utf8.readInt(in, readHeader7);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader7);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start8);
                return new MethodInvocation(i15, i16, i17, j, j2, str13, str14, i18, i20);
            case 8:
                // zat has an int, an Account, an int and a GoogleSignInAccount at ids 1 to 4, in
                // constructor order. Case 28 nests a zat at its field 2 and reads it through
                // zat.CREATOR.
                int start9 = Utf8.validateObjectHeader(in);
                int i21 = 0;
                int i41 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (in.dataPosition() < start9) {
                    int readHeader8 = in.readInt();
                    switch ((char) readHeader8) {
                        case 1:
                            i21 = Utf8.readInt(in, readHeader8);
                            break;
                        case 2:
                            account = (Account) Utf8.createParcelable(in, readHeader8, Account.CREATOR);
                            break;
                        case 3:
                            i41 = Utf8.readInt(in, readHeader8);
                            break;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) Utf8.createParcelable(in, readHeader8, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader8);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start9);
                return new zat(i21, account, i41, googleSignInAccount);
            case 9:
                // zav has an int, an IBinder, a ConnectionResult and two booleans at ids 1 to 5,
                // in constructor order. The default branch nests a zav in its field 3.
                int start10 = Utf8.validateObjectHeader(in);
                IBinder iBinder = null;
                ConnectionResult connectionResult2 = null;
                boolean z2 = false;
                boolean z3 = false;
                int i22 = 0;
                while (in.dataPosition() < start10) {
                    int readHeader9 = in.readInt();
                    switch ((char) readHeader9) {
                        case 1:
                            i22 = Utf8.readInt(in, readHeader9);
                            break;
                        case 2:
                            // The IBinder is read with Utf8.readIBinder, not through a creator.
                            // The object therefore receives the binder itself.
                            iBinder = Utf8.readIBinder(in, readHeader9);
                            break;
                        case 3:
                            connectionResult2 = (ConnectionResult) Utf8.createParcelable(in, readHeader9, ConnectionResult.CREATOR);
                            break;
                        case 4:
                            z2 = Utf8.readBoolean(in, readHeader9);
                            break;
                        case 5:
                            z3 = Utf8.readBoolean(in, readHeader9);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader9);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start10);
                return new zav(i22, iBinder, connectionResult2, z2, z3);
            case 10:
                // RootTelemetryConfiguration's constructor takes fields in the order 1, 4, 5, 2,
                // 3: the three ints first, then the two booleans. The arguments i25, i23, i24, z4
                // and z5 must stay in that order.
                int start11 = Utf8.validateObjectHeader(in);
                boolean z4 = false;
                boolean z5 = false;
                int i23 = 0;
                int i24 = 0;
                int i25 = 0;
                while (in.dataPosition() < start11) {
                    int readHeader10 = in.readInt();
                    switch ((char) readHeader10) {
                        case 1:
                            i25 = Utf8.readInt(in, readHeader10);
                            break;
                        case 2:
                            z4 = Utf8.readBoolean(in, readHeader10);
                            break;
                        case 3:
                            z5 = Utf8.readBoolean(in, readHeader10);
                            break;
                        case 4:
                            i23 = Utf8.readInt(in, readHeader10);
                            break;
                        case 5:
                            i24 = Utf8.readInt(in, readHeader10);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader10);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start11);
                return new RootTelemetryConfiguration(i25, i23, i24, z4, z5);
            case 11:
                // BinderWrapper is read by its own Parcel constructor, with no field loop here.
                return new BinderWrapper(in);
            case 12:
                // zzj has a Bundle, a Feature array, an int and a nested
                // ConnectionTelemetryConfiguration at ids 1 to 4, in constructor order. Absent
                // objects stay null and the int stays 0.
                int start13 = Utf8.validateObjectHeader(in);
                Bundle bundle = null;
                Feature[] featureArr = null;
                int i42 = 0;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                while (in.dataPosition() < start13) {
                    int readHeader11 = in.readInt();
                    switch ((char) readHeader11) {
                        case 1:
                            bundle = Utf8.createBundle(in, readHeader11);
                            break;
                        case 2:
                            featureArr = (Feature[]) Utf8.createTypedArray(in, readHeader11, Feature.CREATOR);
                            break;
                        case 3:
                            i42 = Utf8.readInt(in, readHeader11);
                            break;
                        case 4:
                            connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) Utf8.createParcelable(in, readHeader11, ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader11);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start13);
                return new zzj(bundle, featureArr, i42, connectionTelemetryConfiguration);
            case 13:
                // ConnectionTelemetryConfiguration uses ids 1 to 6, with int arrays at ids 4 and 6
                // on either side of the int at id 5. The constructor takes them in id order, and
                // absent arrays stay null.
                int start14 = Utf8.validateObjectHeader(in);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                boolean z6 = false;
                boolean z7 = false;
                int i26 = 0;
                int[] iArr = null;
                int[] iArr2 = null;
                while (in.dataPosition() < start14) {
                    int readHeader12 = in.readInt();
                    switch ((char) readHeader12) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) Utf8.createParcelable(in, readHeader12, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            z6 = Utf8.readBoolean(in, readHeader12);
                            break;
                        case 3:
                            z7 = Utf8.readBoolean(in, readHeader12);
                            break;
                        case 4:
                            iArr = Utf8.createIntArray(in, readHeader12);
                            break;
                        case 5:
                            i26 = Utf8.readInt(in, readHeader12);
                            break;
                        case 6:
                            iArr2 = Utf8.createIntArray(in, readHeader12);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader12);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start14);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z6, z7, iArr, i26, iArr2);
            case 14:
                // The GetServiceRequest reader starts several fields from defaults instead of
                // null. The Scope array starts as GetServiceRequest.zza, both Feature arrays as
                // GetServiceRequest.zzb, and the Bundle as a new Bundle. A parcel missing ids 6,
                // 7, 10 or 11 keeps those values.
                int start15 = Utf8.validateObjectHeader(in);
                Feature[] featureArr2 = GetServiceRequest.zzb;
                // featureArr3 starts as the same reference as featureArr2, so both Feature fields
                // share GetServiceRequest.zzb until id 10 or 11 replaces one of them.
                Feature[] featureArr3 = featureArr2;
                Account account2 = null;
                String str15 = null;
                IBinder iBinder2 = null;
                Scope[] scopeArr = GetServiceRequest.zza;
                int i27 = 0;
                int i28 = 0;
                int i29 = 0;
                boolean z8 = false;
                int i31 = 0;
                boolean z9 = false;
                String str16 = null;
                // A fresh Bundle is created on every read, so an absent id 7 still gives the
                // request a Bundle object of its own.
                Bundle bundle2 = new Bundle();
                // The field ids here mirror the static zza writer above, including the gap at id
                // 9. An id 9 would go to skipUnknownField.
                while (in.dataPosition() < start15) {
                    int readHeader13 = in.readInt();
                    switch ((char) readHeader13) {
                        case 1:
                            i27 = Utf8.readInt(in, readHeader13);
                            break;
                        case 2:
                            i28 = Utf8.readInt(in, readHeader13);
                            break;
                        case 3:
                            i29 = Utf8.readInt(in, readHeader13);
                            break;
                        case 4:
                            str15 = Utf8.createString(in, readHeader13);
                            break;
                        case 5:
                            iBinder2 = Utf8.readIBinder(in, readHeader13);
                            break;
                        case 6:
                            scopeArr = (Scope[]) Utf8.createTypedArray(in, readHeader13, Scope.CREATOR);
                            break;
                        case 7:
                            bundle2 = Utf8.createBundle(in, readHeader13);
                            break;
                        case 8:
                            account2 = (Account) Utf8.createParcelable(in, readHeader13, Account.CREATOR);
                            break;
                        case 10:
                            featureArr2 = (Feature[]) Utf8.createTypedArray(in, readHeader13, Feature.CREATOR);
                            break;
                        case 11:
                            featureArr3 = (Feature[]) Utf8.createTypedArray(in, readHeader13, Feature.CREATOR);
                            break;
                        case 12:
                            z8 = Utf8.readBoolean(in, readHeader13);
                            break;
                        case 13:
                            i31 = Utf8.readInt(in, readHeader13);
                            break;
                        case 14:
                            z9 = Utf8.readBoolean(in, readHeader13);
                            break;
                        case 15:
                            str16 = Utf8.createString(in, readHeader13);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader13);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start15);
                // Arguments follow id order 1 to 15 with id 9 absent, which reverses what
                // zza(GetServiceRequest, Parcel, int) writes.
                return new GetServiceRequest(i27, i28, i29, str15, iBinder2, scopeArr, bundle2, account2, featureArr2, featureArr3, z8, i31, z9, str16);
            case 15:
                // ConnectionResult has two ints, a PendingIntent and a string at ids 1 to 4,
                // passed in id order.
                int start16 = Utf8.validateObjectHeader(in);
                int i32 = 0;
                int i43 = 0;
                String str17 = null;
                PendingIntent pendingIntent2 = null;
                while (in.dataPosition() < start16) {
                    int readHeader14 = in.readInt();
                    switch ((char) readHeader14) {
                        case 1:
                            i32 = Utf8.readInt(in, readHeader14);
                            break;
                        case 2:
                            i43 = Utf8.readInt(in, readHeader14);
                            break;
                        case 3:
                            pendingIntent2 = (PendingIntent) Utf8.createParcelable(in, readHeader14, PendingIntent.CREATOR);
                            break;
                        case 4:
                            str17 = Utf8.createString(in, readHeader14);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader14);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start16);
                return new ConnectionResult(i32, i43, pendingIntent2, str17);
            case 16:
                // Feature's long at id 3 starts at -1, so a parcel without id 3 yields -1. The
                // constructor takes the string, the long, then the int, which are ids 1, 3 and 2.
                int start17 = Utf8.validateObjectHeader(in);
                int i33 = 0;
                String str18 = null;
                long j3 = -1;
                while (in.dataPosition() < start17) {
                    int readHeader15 = in.readInt();
                    switch ((char) readHeader15) {
                        case 1:
                            str18 = Utf8.createString(in, readHeader15);
                            break;
                        case 2:
                            i33 = Utf8.readInt(in, readHeader15);
                            break;
                        case 3:
                            j3 = Utf8.readLong(in, readHeader15);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader15);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start17);
                return new Feature(str18, j3, i33);
            case 17:
                // zzo has a string, two booleans, an IBinder and a boolean at ids 1 to 5, in
                // constructor order.
                int start18 = Utf8.validateObjectHeader(in);
                String str19 = null;
                IBinder iBinder3 = null;
                boolean z10 = false;
                boolean z11 = false;
                boolean z12 = false;
                while (in.dataPosition() < start18) {
                    int readHeader16 = in.readInt();
                    switch ((char) readHeader16) {
                        case 1:
                            str19 = Utf8.createString(in, readHeader16);
                            break;
                        case 2:
                            z10 = Utf8.readBoolean(in, readHeader16);
                            break;
                        case 3:
                            z11 = Utf8.readBoolean(in, readHeader16);
                            break;
                        case 4:
                            iBinder3 = Utf8.readIBinder(in, readHeader16);
                            break;
                        case 5:
                            z12 = Utf8.readBoolean(in, readHeader16);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader16);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start18);
                return new zzo(str19, z10, z11, iBinder3, z12);
            case 18:
                // This zzq, from the common package, takes ids 3, 4, 2 and 1 in that order: the
                // two ints first, then the string and the boolean.
                int start19 = Utf8.validateObjectHeader(in);
                int i34 = 0;
                int i35 = 0;
                String str20 = null;
                boolean z13 = false;
                while (in.dataPosition() < start19) {
                    int readHeader17 = in.readInt();
                    switch ((char) readHeader17) {
                        case 1:
                            z13 = Utf8.readBoolean(in, readHeader17);
                            break;
                        case 2:
                            str20 = Utf8.createString(in, readHeader17);
                            break;
                        case 3:
                            i34 = Utf8.readInt(in, readHeader17);
                            break;
                        case 4:
                            i35 = Utf8.readInt(in, readHeader17);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader17);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start19);
                return new zzq(i34, i35, str20, z13);
            case 19:
                // zzs has a string, an IBinder and two booleans at ids 1 to 4, passed in id order.
                int start20 = Utf8.validateObjectHeader(in);
                String str21 = null;
                IBinder iBinder4 = null;
                boolean z14 = false;
                boolean z15 = false;
                while (in.dataPosition() < start20) {
                    int readHeader18 = in.readInt();
                    switch ((char) readHeader18) {
                        case 1:
                            str21 = Utf8.createString(in, readHeader18);
                            break;
                        case 2:
                            iBinder4 = Utf8.readIBinder(in, readHeader18);
                            break;
                        case 3:
                            z14 = Utf8.readBoolean(in, readHeader18);
                            break;
                        case 4:
                            z15 = Utf8.readBoolean(in, readHeader18);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader18);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start20);
                return new zzs(str21, iBinder4, z14, z15);
            case 20:
                // PendingCallback also reads itself through its own Parcel constructor.
                return new PendingCallback(in);
            case 21:
                // zzac takes ids 2 to 12 in constructor order. They mix strings, a nested zzlk at
                // id 4, three nested zzau objects at ids 8, 10 and 12, and three longs at 5, 9 and
                // 11. Id 1 is not read and would be skipped.
                int start21 = Utf8.validateObjectHeader(in);
                zzlk attribute = null;
                zzau event = null;
                zzau event2 = null;
                zzau event3 = null;
                String str22 = null;
                String str23 = null;
                String str24 = null;
                long j4 = 0;
                long j5 = 0;
                long j6 = 0;
                boolean z16 = false;
                while (in.dataPosition() < start21) {
                    int readHeader19 = in.readInt();
                    switch ((char) readHeader19) {
                        case 2:
                            str22 = Utf8.createString(in, readHeader19);
                            break;
                        case 3:
                            str23 = Utf8.createString(in, readHeader19);
                            break;
                        case 4:
                            attribute = (zzlk) Utf8.createParcelable(in, readHeader19, zzlk.CREATOR);
                            break;
                        case 5:
                            j4 = Utf8.readLong(in, readHeader19);
                            break;
                        case 6:
                            z16 = Utf8.readBoolean(in, readHeader19);
                            break;
                        case 7:
                            str24 = Utf8.createString(in, readHeader19);
                            break;
                        case 8:
                            event = (zzau) Utf8.createParcelable(in, readHeader19, zzau.CREATOR);
                            break;
                        case 9:
                            j5 = Utf8.readLong(in, readHeader19);
                            break;
                        case 10:
                            event2 = (zzau) Utf8.createParcelable(in, readHeader19, zzau.CREATOR);
                            break;
                        case 11:
                            j6 = Utf8.readLong(in, readHeader19);
                            break;
                        case 12:
                            event3 = (zzau) Utf8.createParcelable(in, readHeader19, zzau.CREATOR);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader19);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start21);
                return new zzac(str22, str23, attribute, j4, z16, str24, event, j5, event2, j6, event3);
            case 22:
                // zzas holds a single Bundle at id 2. A parcel without it passes null to the
                // constructor.
                int start22 = Utf8.validateObjectHeader(in);
                Bundle bundle3 = null;
                while (in.dataPosition() < start22) {
                    int readHeader20 = in.readInt();
                    switch ((char) readHeader20) {
                        case 2:
                            bundle3 = Utf8.createBundle(in, readHeader20);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader20);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start22);
                return new zzas(bundle3);
            case 23:
                // zzau is the read side of zza(zzau, Parcel, int) below, with the same ids 2 to 5.
                // Field 3 nests a zzas read through zzas.CREATOR.
                int start23 = Utf8.validateObjectHeader(in);
                String str25 = null;
                zzas params = null;
                String str26 = null;
                long j7 = 0;
                while (in.dataPosition() < start23) {
                    int readHeader21 = in.readInt();
                    switch ((char) readHeader21) {
                        case 2:
                            str25 = Utf8.createString(in, readHeader21);
                            break;
                        case 3:
                            params = (zzas) Utf8.createParcelable(in, readHeader21, zzas.CREATOR);
                            break;
                        case 4:
                            str26 = Utf8.createString(in, readHeader21);
                            break;
                        case 5:
                            j7 = Utf8.readLong(in, readHeader21);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader21);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start23);
                return new zzau(str25, params, str26, j7);
            case 24:
                // Besides plain int, string and long fields, zzlk holds boxed Long, Float and
                // Double values at ids 4, 5 and 8. Each stays null unless its field is present
                // with a non-zero size.
                int start24 = Utf8.validateObjectHeader(in);
                String str27 = null;
                String str28 = null;
                String str29 = null;
                Long l = null;
                Float f = null;
                Double d = null;
                long j8 = 0;
                int i36 = 0;
                while (in.dataPosition() < start24) {
                    int readHeader22 = in.readInt();
                    switch ((char) readHeader22) {
                        case 1:
                            i36 = Utf8.readInt(in, readHeader22);
                            break;
                        case 2:
                            str27 = Utf8.createString(in, readHeader22);
                            break;
                        case 3:
                            j8 = Utf8.readLong(in, readHeader22);
                            break;
                        case 4:
                            // A zero size means the Long is absent. Otherwise Utf8.zza receives
                            // the declared size together with the expected width of 8 before the
                            // long is read.
                            int readSize2 = Utf8.readSize(in, readHeader22);
                            if (readSize2 == 0) {
                                l = null;
                                break;
                            } else {
                                Utf8.zza(in, readSize2, 8);
                                l = Long.valueOf(in.readLong());
                                break;
                            }
                        case 5:
                            int readSize3 = Utf8.readSize(in, readHeader22);
                            if (readSize3 == 0) {
                                f = null;
                                break;
                            } else {
                                // Same pattern as id 4, with an expected width of 4 for the float.
                                Utf8.zza(in, readSize3, 4);
                                f = Float.valueOf(in.readFloat());
                                break;
                            }
                        case 6:
                            str28 = Utf8.createString(in, readHeader22);
                            break;
                        case 7:
                            str29 = Utf8.createString(in, readHeader22);
                            break;
                        case 8:
                            int readSize4 = Utf8.readSize(in, readHeader22);
                            if (readSize4 == 0) {
                                d = null;
                                break;
                            } else {
                                // The Double follows the same pattern with width 8. The zzlk
                                // writer below emits this field only when its Double is non-null.
                                Utf8.zza(in, readSize4, 8);
                                d = Double.valueOf(in.readDouble());
                                break;
                            }
                        default:
                            Utf8.skipUnknownField(in, readHeader22);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start24);
                // The constructor order matches id order 1 to 8.
                return new zzlk(i36, str27, j8, l, f, str28, str29, d);
            case 25:
                // The measurement zzq reads 26 ids between 2 and 29; ids 17 and 20 are never read.
                // Some locals have non-zero starting values that apply when their id is absent:
                // z17 and z18 start true, j15 starts at -2147483648, and str33 and str34 start
                // non-null instead of null.
                int start25 = Utf8.validateObjectHeader(in);
                long j9 = 0;
                long j10 = 0;
                Boolean bool = null;
                long j11 = 0;
                String str31 = null;
                String str32 = null;
                String str33 = "";
                long j12 = 0;
                String str34 = "";
                int i37 = 0;
                String str35 = null;
                String str36 = null;
                String str37 = null;
                String str38 = null;
                String str39 = null;
                String str42 = null;
                ArrayList arrayList4 = null;
                boolean z17 = true;
                boolean z18 = true;
                boolean z19 = false;
                boolean z20 = false;
                // -2147483648 is Integer.MIN_VALUE widened to long. It is what the object receives
                // when id 11 is absent.
                long j15 = -2147483648L;
                boolean z21 = false;
                long j16 = 0;
                long j17 = 0;
                String str40 = null;
                while (in.dataPosition() < start25) {
                    int readHeader23 = in.readInt();
                    switch ((char) readHeader23) {
                        case 2:
                            str40 = Utf8.createString(in, readHeader23);
                            break;
                        case 3:
                            str37 = Utf8.createString(in, readHeader23);
                            break;
                        case 4:
                            str36 = Utf8.createString(in, readHeader23);
                            break;
                        case 5:
                            str35 = Utf8.createString(in, readHeader23);
                            break;
                        case 6:
                            j16 = Utf8.readLong(in, readHeader23);
                            break;
                        case 7:
                            j17 = Utf8.readLong(in, readHeader23);
                            break;
                        case 8:
                            str39 = Utf8.createString(in, readHeader23);
                            break;
                        case 9:
                            z17 = Utf8.readBoolean(in, readHeader23);
                            break;
                        case 10:
                            z19 = Utf8.readBoolean(in, readHeader23);
                            break;
                        case 11:
                            j15 = Utf8.readLong(in, readHeader23);
                            break;
                        case 12:
                            str38 = Utf8.createString(in, readHeader23);
                            break;
                        case 13:
                            j10 = Utf8.readLong(in, readHeader23);
                            break;
                        case 14:
                            j11 = Utf8.readLong(in, readHeader23);
                            break;
                        case 15:
                            i37 = Utf8.readInt(in, readHeader23);
                            break;
                        case 16:
                            z18 = Utf8.readBoolean(in, readHeader23);
                            break;
                        case 18:
                            z20 = Utf8.readBoolean(in, readHeader23);
                            break;
                        case 19:
                            str31 = Utf8.createString(in, readHeader23);
                            break;
                        case 21:
                            // Id 21 holds a nullable Boolean. A size of 0 leaves it null.
                            // Otherwise Utf8.zza gets the size with width 4, and any non-zero int
                            // read becomes true, so both 1 and -1 give TRUE.
                            int readSize5 = Utf8.readSize(in, readHeader23);
                            if (readSize5 == 0) {
                                bool = null;
                                break;
                            } else {
                                Utf8.zza(in, readSize5, 4);
                                bool = Boolean.valueOf(in.readInt() != 0);
                                break;
                            }
                        case 22:
                            j9 = Utf8.readLong(in, readHeader23);
                            break;
                        case 23:
                            // Id 23 is a list of strings. It stays null when absent, since nothing
                            // supplies an empty list.
                            arrayList4 = Utf8.createStringList(in, readHeader23);
                            break;
                        case 24:
                            str32 = Utf8.createString(in, readHeader23);
                            break;
                        case 25:
                            str33 = Utf8.createString(in, readHeader23);
                            break;
                        case 26:
                            str34 = Utf8.createString(in, readHeader23);
                            break;
                        case 27:
                            str42 = Utf8.createString(in, readHeader23);
                            break;
                        case 28:
                            z21 = Utf8.readBoolean(in, readHeader23);
                            break;
                        case 29:
                            j12 = Utf8.readLong(in, readHeader23);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader23);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start25);
                // The 26 arguments follow ascending field id, not the order of the local names.
                // For example, the first four are ids 2, 3, 4 and 5, held in str40, str37, str36
                // and str35.
                return new com.google.android.gms.measurement.internal.zzq(str40, str37, str36, str35, j16, j17, str39, z17, z19, j15, str38, j10, j11, i37, z18, z20, str31, bool, j9, arrayList4, str32, str33, str34, str42, z21, j12);
            case 26:
                // zaa has two ints and an Intent at ids 1 to 3, in constructor order. The Intent
                // is built through Intent.CREATOR.
                int start26 = Utf8.validateObjectHeader(in);
                int i38 = 0;
                int i44 = 0;
                Intent intent = null;
                while (in.dataPosition() < start26) {
                    int readHeader24 = in.readInt();
                    switch ((char) readHeader24) {
                        case 1:
                            i38 = Utf8.readInt(in, readHeader24);
                            break;
                        case 2:
                            i44 = Utf8.readInt(in, readHeader24);
                            break;
                        case 3:
                            intent = (Intent) Utf8.createParcelable(in, readHeader24, Intent.CREATOR);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader24);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start26);
                return new zaa(i38, i44, intent);
            case 27:
                // zag takes the string at id 2 before the string list at id 1, so its argument
                // order reverses the ids.
                int start27 = Utf8.validateObjectHeader(in);
                ArrayList arrayList3 = null;
                String str41 = null;
                while (in.dataPosition() < start27) {
                    int readHeader25 = in.readInt();
                    switch ((char) readHeader25) {
                        case 1:
                            arrayList3 = Utf8.createStringList(in, readHeader25);
                            break;
                        case 2:
                            str41 = Utf8.createString(in, readHeader25);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader25);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start27);
                return new zag(str41, arrayList3);
            case 28:
                // zai has an int and a nested zat, the latter decoded through zat.CREATOR.
                int start28 = Utf8.validateObjectHeader(in);
                int i39 = 0;
                zat accountInfo = null;
                while (in.dataPosition() < start28) {
                    int readHeader26 = in.readInt();
                    switch ((char) readHeader26) {
                        case 1:
                            i39 = Utf8.readInt(in, readHeader26);
                            break;
                        case 2:
                            accountInfo = (zat) Utf8.createParcelable(in, readHeader26, zat.CREATOR);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader26);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start28);
                return new zai(i39, accountInfo);
            default:
                // Any id other than 0 to 28 lands here and reads a zak: an int, a ConnectionResult
                // and a nested zav at ids 1 to 3.
                int start29 = Utf8.validateObjectHeader(in);
                int i40 = 0;
                ConnectionResult connectionResult3 = null;
                zav binderResponse = null;
                while (in.dataPosition() < start29) {
                    int readHeader27 = in.readInt();
                    switch ((char) readHeader27) {
                        case 1:
                            i40 = Utf8.readInt(in, readHeader27);
                            break;
                        case 2:
                            connectionResult3 = (ConnectionResult) Utf8.createParcelable(in, readHeader27, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            binderResponse = (zav) Utf8.createParcelable(in, readHeader27, zav.CREATOR);
                            break;
                        default:
                            Utf8.skipUnknownField(in, readHeader27);
                            break;
                    }
                }
                Utf8.ensureAtEnd(in, start29);
                return new zak(i40, connectionResult3, binderResponse);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.$r8$classId) {
            case 0:
                // Like case 0 of createFromParcel, this allocates OneoffTask. Each case number
                // here must name the same type as its counterpart above.
                return new OneoffTask[i];
            case 1:
                return new VideoInfo[i];
            case 2:
                return new CastDevice[i];
            case 3:
                return new Scope[i];
            case 4:
                return new Status[i];
            case 5:
                return new WebImage[i];
            case 6:
                return new TelemetryData[i];
            case 7:
                return new MethodInvocation[i];
            case 8:
                return new zat[i];
            case 9:
                return new zav[i];
            case 10:
                return new RootTelemetryConfiguration[i];
            case 11:
                return new BinderWrapper[i];
            case 12:
                return new zzj[i];
            case 13:
                return new ConnectionTelemetryConfiguration[i];
            case 14:
                return new GetServiceRequest[i];
            case 15:
                return new ConnectionResult[i];
            case 16:
                return new Feature[i];
            case 17:
                return new zzo[i];
            case 18:
                return new zzq[i];
            case 19:
                return new zzs[i];
            case 20:
                return new PendingCallback[i];
            case 21:
                return new zzac[i];
            case 22:
                return new zzas[i];
            case 23:
                return new zzau[i];
            case 24:
                return new zzlk[i];
            case 25:
                return new com.google.android.gms.measurement.internal.zzq[i];
            case 26:
                return new zaa[i];
            case 27:
                return new zag[i];
            case 28:
                return new zai[i];
            default:
                // The default covers every id outside 0 to 28, matching the zak branch of
                // createFromParcel, so both switches must gain or lose cases together.
                return new zak[i];
        }
    }

    /**
     * Writes a zzau with field ids 2 to 5, the layout that case 23 of createFromParcel reads back.
     * flags reaches only the nested parcelable at id 3.
     */
    public static void zza(zzau parcel, Parcel dest, int flags) {
        // The saved header goes to _Logs.zzb after the last field, so every field write belongs
        // between these two calls.
        int header = _Logs.zza(dest, 20293);
        _Logs.writeString(dest, 2, parcel.zza);
        // parcel.zzb is the object that case 23 decodes through zzas.CREATOR.
        _Logs.writeParcelable(dest, 3, parcel.zzb, flags);
        _Logs.writeString(dest, 4, parcel.zzc);
        _Logs.writeLong(dest, 5, parcel.zzd);
        _Logs.zzb(dest, header);
    }

    /**
     * Writes a zzlk at ids 1, 2, 3, 4, 6, 7 and 8, which case 24 reads. The boxed Long and Double
     * are written by hand and only when non-null; a null leaves its id out, and the reader turns
     * that back into null. No flags parameter is taken because no nested parcelable is written.
     */
    public static void zza(zzlk parcel, Parcel dest) {
        int header = _Logs.zza(dest, 20293);
        _Logs.writeInt(dest, 1, parcel.zza);
        _Logs.writeString(dest, 2, parcel.zzb);
        _Logs.writeLong(dest, 3, parcel.zzc);
        Long l = parcel.zzd;
        // Writing nothing for a null Long is enough, because case 24 starts l as null and only a
        // present id 4 with a non-zero size replaces it.
        if (l != null) {
            // Field header: size 8 in the upper half, field id 4 in the lower half.
            dest.writeInt(524292);
            // Exactly 8 bytes follow the header, matching the size the header declares and the
            // width 8 that case 24 passes to Utf8.zza.
            dest.writeLong(l.longValue());
        }
        _Logs.writeString(dest, 6, parcel.zze);
        _Logs.writeString(dest, 7, parcel.zzf);
        Double d = parcel.zzg;
        if (d != null) {
            // Field header: size 8 in the upper half, field id 8 in the lower half.
            dest.writeInt(524296);
            // Same as the Long: 8 bytes of double follow, matching the width that case 24 expects
            // for id 8.
            dest.writeDouble(d.doubleValue());
        }
        // The closing call takes the saved header and comes after both optional fields, so either
        // may be present or absent.
        _Logs.zzb(dest, header);
    }
}
