/*
 * Forwards a large set of request and response operations to a single delegate built at
 * construction, so callers depend only on the c_2 interface while e_2 does the work. Each
 * constructor builds an e_2 from an Android Context, a u2.c_2 configuration and an optional
 * authenticator, and stores it in field a. Most operations come in pairs: a blocking form takes a
 * request object, returns the matching response type and may throw b or f_2, and a second form
 * also takes an s2.a handler typed on the same request and response and returns an h_2. No state
 * is kept here beyond the delegate, so behavior, threading and errors all come from it.
 */
package r2;

import android.content.Context;

import java.io.IOException;

import x2.h_2;

import y2.a0_2;
import y2.a1_2;
import y2.a2_2;
import y2.b0_2;
import y2.b1_2;
import y2.b2_2;
import y2.c0_2;
import y2.c1_2;
import y2.c2_2;
import y2.d0_2;
import y2.d1_2;
import y2.d2_2;
import y2.e0_2;
import y2.e1_2;
import y2.f0_2;
import y2.f1_2;
import y2.f2_2;
import y2.g0_2;
import y2.g1_2;
import y2.g2_2;
import y2.h0_2;
import y2.h2_2;
import y2.i0_2;
import y2.i1_2;
import y2.i2_2;
import y2.i_2;
import y2.j0_2;
import y2.j2_2;
import y2.j_2;
import y2.k0_2;
import y2.k2_2;
import y2.k_2;
import y2.l0_2;
import y2.l_2;
import y2.m0_2;
import y2.m2_2;
import y2.m_2;
import y2.n0_2;
import y2.n2_2;
import y2.n_2;
import y2.o0_2;
import y2.o2_2;
import y2.o_2;
import y2.p0_2;
import y2.p2_2;
import y2.p_2;
import y2.q0_2;
import y2.q_2;
import y2.r0_2;
import y2.r_2;
import y2.s0_2;
import y2.s1_2;
import y2.s_2;
import y2.t0_2;
import y2.t1_2;
import y2.t_2;
import y2.u0_2;
import y2.u1_2;
import y2.u_2;
import y2.v0_2;
import y2.v1_2;
import y2.v_2;
import y2.w0_2;
import y2.w1_2;
import y2.w_2;
import y2.x0_2;
import y2.x1_2;
import y2.x_2;
import y2.y0_2;
import y2.y1_2;
import y2.y_2;
import y2.z0_2;
import y2.z1_2;
import y2.z_2;

/**
 * Every method body is a single call on a with the same arguments, returning the delegate's result
 * unchanged; nothing is checked, converted or caught on the way.
 */
public class d implements c_2 {
  /**
   * Set by whichever constructor ran. Because it is public and not final, assigning another c_2
   * here redirects every later call, and a null here makes every method throw
   * NullPointerException.
   */
  public c_2 a;

  /**
   * Chains to the four-argument constructor with a null authenticator, so how a missing
   * authenticator is handled is left to e_2.
   */
  public d(final Context context, final String organizationId, final u2.c_2 clientConfiguration) {
    this(context, organizationId, clientConfiguration, null);
  }

  /**
   * The organizationId string goes through unchanged to e_2 along with the context and
   * configuration.
   */
  public d(final Context context, final String organizationId, final u2.c_2 clientConfiguration, final a authenticator) {
    a = new e_2(context, organizationId, clientConfiguration, authenticator);
  }

  /**
   * Builds the delegate through the e_2 constructor that takes no organizationId; this is the only
   * constructor that omits it.
   */
  public d(final Context context, final u2.c_2 clientConfiguration, final a authenticator) {
    a = new e_2(context, clientConfiguration, authenticator);
  }

  /**
   * Blocking forms like this one pass b and f_2 straight up from the delegate, so callers must
   * handle both.
   */
  @Override
  public o0_2 a(n0_2 request) throws b, f_2
  {
    return a.a(request);
  }

  /**
   * Returns the delegate's boolean for the given baseUrl and path; the two strings are not joined
   * or validated here.
   */
  @Override
  public boolean D0(String baseUrl, String path) throws b, f_2
  {
    return a.D0(baseUrl, path);
  }

  /**
   * Handler forms pass the handler through untouched, and the returned h_2 is whatever the
   * delegate creates, so when and on which thread the handler runs is decided there.
   */
  @Override
  public h_2<o0_2> c0(n0_2 request, s2.a<n0_2, o0_2> handler)
  {
    return a.c0(request, handler);
  }

  @Override
  public x_2 d(w_2 request) throws b, f_2
  {
    return a.d(request);
  }

  @Override
  public h_2<x_2> t(w_2 request, s2.a<w_2, x_2> handler)
  {
    return a.t(request, handler);
  }

  @Override
  public h_2<r_2> e(q_2 request, s2.a<q_2, r_2> handler)
  {
    return a.e(request, handler);
  }

  @Override
  public r_2 h0(q_2 request) throws b, f_2
  {
    return a.h0(request);
  }

  @Override
  public c0_2 A(b0_2 request) throws b, f_2
  {
    return a.A(request);
  }

  @Override
  public h_2<c0_2> U(b0_2 request, s2.a<b0_2, c0_2> handler)
  {
    return a.U(request, handler);
  }

  @Override
  public a0_2 C0(z_2 request) throws b, f_2
  {
    return a.C0(request);
  }

  @Override
  public h_2<a0_2> D(z_2 request, s2.a<z_2, a0_2> handler)
  {
    return a.D(request, handler);
  }

  @Override
  public m0_2 J0(l0_2 request) throws b, f_2
  {
    return a.J0(request);
  }

  @Override
  public h_2<m0_2> B(l0_2 request, s2.a<l0_2, m0_2> handler)
  {
    return a.B(request, handler);
  }

  @Override
  public s0_2 d0(r0_2 request) throws b, f_2
  {
    return a.d0(request);
  }

  @Override
  public h_2<s0_2> z(r0_2 request, s2.a<r0_2, s0_2> handler)
  {
    return a.z(request, handler);
  }

  /**
   * y2 types whose simple names clash with r2 or x2 classes, such as c_2, d and h_2, are written
   * fully qualified to keep them apart from this class, its interface and the x2.h_2 return
   * wrapper.
   */
  @Override
  public y2.d C(y2.c_2 request) throws b, f_2
  {
    return a.C(request);
  }

  @Override
  public h_2<y2.d> q(y2.c_2 request, s2.a<y2.c_2, y2.d> handler)
  {
    return a.q(request, handler);
  }

  @Override
  public e0_2 f(d0_2 request) throws b, f_2
  {
    return a.f(request);
  }

  @Override
  public h_2<e0_2> g(d0_2 request, s2.a<d0_2, e0_2> handler)
  {
    return a.g(request, handler);
  }

  @Override
  public t1_2 i(s1_2 request) throws b, f_2
  {
    return a.i(request);
  }

  @Override
  public h_2<t1_2> A0(s1_2 request, s2.a<s1_2, t1_2> handler)
  {
    return a.A0(request, handler);
  }

  @Override
  public h_2<i0_2> u0(h0_2 request, s2.a<h0_2, i0_2> handler)
  {
    return a.u0(request, handler);
  }

  @Override
  public i0_2 x(h0_2 request) throws b, f_2
  {
    return a.x(request);
  }

  @Override
  public j_2 B0(i_2 request) throws b, f_2
  {
    return a.B0(request);
  }

  @Override
  public h_2<j_2> w0(i_2 request, s2.a<i_2, j_2> handler)
  {
    return a.w0(request, handler);
  }

  /**
   * The timeout is handed over as a raw long with no unit conversion; unlike most blocking calls
   * here, only b is declared.
   */
  @Override
  public String w(String baseUrl, String path, long timeout) throws b
  {
    return a.w(baseUrl, path, timeout);
  }

  @Override
  public k0_2 R(j0_2 request) throws b, f_2
  {
    return a.R(request);
  }

  @Override
  public h_2<k0_2> i0(j0_2 request, s2.a<j0_2, k0_2> handler)
  {
    return a.i0(request, handler);
  }

  @Override
  public h_2<k2_2> j(j2_2 request, s2.a<j2_2, k2_2> handler)
  {
    return a.j(request, handler);
  }

  @Override
  public k2_2 F(j2_2 request) throws b, f_2
  {
    return a.F(request);
  }

  /**
   * Several entry points take a j2_2 and yield k2_2 (F and r0 blocking, j and f0 with a handler),
   * and Q takes one too; each goes to its own delegate method, so they are not interchangeable
   * from this class.
   */
  @Override
  public k2_2 r0(j2_2 request) throws b, f_2
  {
    return a.r0(request);
  }

  /**
   * Declares only b, not f_2, and returns the delegate's String for the y_2 argument.
   */
  @Override
  public String K(y_2 appConfig) throws b
  {
    return a.K(appConfig);
  }

  /**
   * Declares no checked exception, so any failure in the delegate here can only surface as an
   * unchecked exception.
   */
  @Override
  public String N(String bucket, String key)
  {
    return a.N(bucket, key);
  }

  @Override
  public u0_2 g0(t0_2 request) throws b, f_2
  {
    return a.g0(request);
  }

  @Override
  public h_2<u0_2> M(t0_2 request, s2.a<t0_2, u0_2> handler)
  {
    return a.M(request, handler);
  }

  @Override
  public g0_2 L(f0_2 request) throws b, f_2
  {
    return a.L(request);
  }

  @Override
  public h_2<g0_2> p0(f0_2 request, s2.a<f0_2, g0_2> handler)
  {
    return a.p0(request, handler);
  }

  @Override
  public p2_2 O(o2_2 request) throws b, f_2
  {
    return a.O(request);
  }

  @Override
  public h_2<p2_2> n0(o2_2 request, s2.a<o2_2, p2_2> handler)
  {
    return a.n0(request, handler);
  }

  @Override
  public d2_2 y0(c2_2 request) throws b, f_2
  {
    return a.y0(request);
  }

  @Override
  public h_2<d2_2> o0(c2_2 request, s2.a<c2_2, d2_2> handler)
  {
    return a.o0(request, handler);
  }

  @Override
  public h_2<v_2> t0(u_2 request, s2.a<u_2, v_2> handler)
  {
    return a.t0(request, handler);
  }

  @Override
  public v_2 z0(u_2 request) throws b, f_2
  {
    return a.z0(request);
  }

  @Override
  public l_2 H(k_2 request) throws b, f_2
  {
    return a.H(request);
  }

  @Override
  public h_2<l_2> y(k_2 request, s2.a<k_2, l_2> handler)
  {
    return a.y(request, handler);
  }

  @Override
  public h_2<v1_2> G(u1_2 request, s2.a<u1_2, v1_2> handler)
  {
    return a.G(request, handler);
  }

  @Override
  public v1_2 p(u1_2 request) throws b, f_2
  {
    return a.p(request);
  }

  @Override
  public b2_2 X(a2_2 request) throws b, f_2
  {
    return a.X(request);
  }

  @Override
  public h_2<b2_2> T(a2_2 request, s2.a<a2_2, b2_2> handler)
  {
    return a.T(request, handler);
  }

  @Override
  public x1_2 u(w1_2 request) throws b, f_2
  {
    return a.u(request);
  }

  @Override
  public h_2<x1_2> n(w1_2 request, s2.a<w1_2, x1_2> handler)
  {
    return a.n(request, handler);
  }

  @Override
  public h_2<n2_2> l(m2_2 request, s2.a<m2_2, n2_2> handler)
  {
    return a.l(request, handler);
  }

  @Override
  public n2_2 W(m2_2 request) throws b, f_2
  {
    return a.W(request);
  }

  @Override
  public n_2 I(m_2 request) throws b, f_2
  {
    return a.I(request);
  }

  @Override
  public h_2<n_2> r(m_2 request, s2.a<m_2, n_2> handler)
  {
    return a.r(request, handler);
  }

  @Override
  public h_2<w0_2> S(v0_2 request, s2.a<v0_2, w0_2> handler)
  {
    return a.S(request, handler);
  }

  @Override
  public w0_2 Y(v0_2 request) throws b, f_2
  {
    return a.Y(request);
  }

  @Override
  public h_2<p_2> v(o_2 request, s2.a<o_2, p_2> handler)
  {
    return a.v(request, handler);
  }

  @Override
  public p_2 G0(o_2 request) throws b, f_2
  {
    return a.G0(request);
  }

  @Override
  public h_2<c1_2> Z(b1_2 request, s2.a<b1_2, c1_2> handler)
  {
    return a.Z(request, handler);
  }

  @Override
  public c1_2 F0(b1_2 request) throws b, f_2
  {
    return a.F0(request);
  }

  @Override
  public h_2<a1_2> a0(z0_2 request, s2.a<z0_2, a1_2> handler)
  {
    return a.a0(request, handler);
  }

  @Override
  public a1_2 E0(z0_2 request) throws b, f_2
  {
    return a.E0(request);
  }

  @Override
  public h_2<g1_2> V(f1_2 request, s2.a<f1_2, g1_2> handler)
  {
    return a.V(request, handler);
  }

  @Override
  public g1_2 j0(f1_2 request) throws b, f_2
  {
    return a.j0(request);
  }

  @Override
  public h_2<g2_2> H0(f2_2 request, s2.a<f2_2, g2_2> handler)
  {
    return a.H0(request, handler);
  }

  @Override
  public g2_2 l0(f2_2 request) throws b, f_2
  {
    return a.l0(request);
  }

  @Override
  public h_2<y2.h_2> b(y2.g_2 request, s2.a<y2.g_2, y2.h_2> handler)
  {
    return a.b(request, handler);
  }

  @Override
  public y2.h_2 s0(y2.g_2 request) throws b, f_2
  {
    return a.s0(request);
  }

  @Override
  public h_2<z1_2> J(y1_2 request, s2.a<y1_2, z1_2> handler)
  {
    return a.J(request, handler);
  }

  /**
   * Shares the y2.h_2 response type with b and s0 but takes an i1_2 request, so the two pairs
   * reach different delegate methods despite the matching result type.
   */
  @Override
  public h_2<y2.h_2> e0(i1_2 request, s2.a<i1_2, y2.h_2> handler)
  {
    return a.e0(request, handler);
  }

  @Override
  public z1_2 m(y1_2 request) throws b, f_2
  {
    return a.m(request);
  }

  @Override
  public y2.h_2 I0(i1_2 request) throws b, f_2
  {
    return a.I0(request);
  }

  @Override
  public h_2<k2_2> f0(j2_2 request, s2.a<j2_2, k2_2> handler)
  {
    return a.f0(request, handler);
  }

  @Override
  public e1_2 b0(d1_2 request) throws b, f_2
  {
    return a.b0(request);
  }

  @Override
  public h_2<e1_2> E(d1_2 request, s2.a<d1_2, e1_2> handler)
  {
    return a.E(request, handler);
  }

  /**
   * Hands a new u2.c_2 to the delegate without rebuilding a, so it takes effect only as far as the
   * existing delegate applies it.
   */
  @Override
  public void m0(u2.c_2 config)
  {
    a.m0(config);
  }

  @Override
  public h_2<q0_2> x0(p0_2 request, s2.a<p0_2, q0_2> handler)
  {
    return a.x0(request, handler);
  }

  @Override
  public q0_2 P(p0_2 request) throws b, f_2
  {
    return a.P(request);
  }

  @Override
  public t_2 h(s_2 request) throws b, f_2
  {
    return a.h(request);
  }

  @Override
  public h_2<t_2> o(s_2 request, s2.a<s_2, t_2> handler)
  {
    return a.o(request, handler);
  }

  @Override
  public h_2<y2.b> k(y2.a request, s2.a<y2.a, y2.b> handler)
  {
    return a.k(request, handler);
  }

  @Override
  public y2.b c(y2.a request) throws b, f_2
  {
    return a.c(request);
  }

  /**
   * The only method declaring IOException instead of b and f_2; it returns nothing, so an outcome
   * reaches the caller only through that exception or the delegate's side effects.
   */
  @Override
  public void Q(j2_2 request) throws IOException {
    a.Q(request);
  }

  @Override
  public h_2<i2_2> k0(h2_2 request, s2.a<h2_2, i2_2> handler) {
    return a.k0(request, handler);
  }

  @Override
  public i2_2 v0(h2_2 request) throws b, f_2 {
    return a.v0(request);
  }

  @Override
  public h_2<y0_2> q0(x0_2 request, s2.a<x0_2, y0_2> handler) {
    return a.q0(request, handler);
  }

  /**
   * Last blocking and handler pair; like the rest it adds no behavior of its own, so changing how
   * x0_2 requests are handled means changing the delegate rather than this class.
   */
  @Override
  public y0_2 s(x0_2 request) throws b, f_2 {
    return a.s(request);
  }
}
