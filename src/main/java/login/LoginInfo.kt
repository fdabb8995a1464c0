// What a LoginProvider needs to start its login.
package login

interface LoginInfo
